/*
 * Registers IdentificationServiceViewModel with Hilt's view model support through two modules.
 * BindsModule binds the instance into a ViewModel map under the class's full name, and KeyModule
 * contributes that same name to a string set. The map key and the set entry must stay identical
 * for the two registrations to pair up.
 */
package br.com.norleno.appdofuturo.presentation.totem.identification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IdentificationServiceViewModel_HiltModules {
  private IdentificationServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.totem.identification.IdentificationServiceViewModel")
    public abstract ViewModel binds(IdentificationServiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.totem.identification.IdentificationServiceViewModel";
    }
  }
}
