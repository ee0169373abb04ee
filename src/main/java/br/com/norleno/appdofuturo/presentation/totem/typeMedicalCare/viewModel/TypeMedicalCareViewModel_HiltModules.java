/*
 * Registers TypeMedicalCareViewModel in two multibindings. BindsModule puts it into a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TypeMedicalCareViewModel_HiltModules {
  private TypeMedicalCareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.viewModel.TypeMedicalCareViewModel")
    public abstract ViewModel binds(TypeMedicalCareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.viewModel.TypeMedicalCareViewModel";
    }
  }
}
