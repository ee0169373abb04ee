/*
 * Enters AvailableUnitsViewModel into two multibindings. BindsModule maps its fully qualified
 * class name to it in a map of ViewModel, and KeyModule adds the same name to a string set.
 */
package br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AvailableUnitsViewModel_HiltModules {
  private AvailableUnitsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable.AvailableUnitsViewModel")
    public abstract ViewModel binds(AvailableUnitsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("KotlinInternal")
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable.AvailableUnitsViewModel";
    }
  }
}
