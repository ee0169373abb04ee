/*
 * Puts VaccinationViewModel into Dagger's ViewModel map under its fully qualified class name
 * through BindsModule. KeyModule contributes the same name to a string set, so the set and the map
 * keys stay in step.
 */
package br.com.norleno.appdofuturo.presentation.vaccination;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VaccinationViewModel_HiltModules {
  private VaccinationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.vaccination.VaccinationViewModel")
    public abstract ViewModel binds(VaccinationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.vaccination.VaccinationViewModel";
    }
  }
}
