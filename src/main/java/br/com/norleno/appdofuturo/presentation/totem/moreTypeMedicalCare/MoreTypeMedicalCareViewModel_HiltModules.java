/*
 * Registers MoreTypeMedicalCareViewModel with Hilt through two Dagger modules keyed by its fully
 * qualified class name. KeyModule contributes the name to a set of strings. BindsModule maps that
 * same string to the view model as a ViewModel, so both strings must stay identical.
 */
package br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoreTypeMedicalCareViewModel_HiltModules {
  private MoreTypeMedicalCareViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds, because both entries name the same view
      // model.
      return "br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare.MoreTypeMedicalCareViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare.MoreTypeMedicalCareViewModel")
    public abstract ViewModel binds(MoreTypeMedicalCareViewModel vm);
  }
}
