/*
 * Registers AddressListViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule binds the instance into a map of ViewModel keyed by the class's fully qualified
 * name. KeyModule contributes the same name to a set of strings.
 */
package br.com.norleno.appdofuturo.presentation.profile.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressListViewModel_HiltModules {
  private AddressListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide must be identical and must match the
     * class's real package and name; moving the class without updating both breaks the pairing.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.profile.address.AddressListViewModel")
    public abstract ViewModel binds(AddressListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.profile.address.AddressListViewModel";
    }
  }
}
