/*
 * Lets Dagger obtain the string key that KeyModule contributes for AddressListViewModel. get()
 * delegates to the static provide, which calls KeyModule.provide and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null key fails there with an exception instead of
 * entering the set. create always returns one shared instance held in the nested InstanceHolder.
 */
package br.com.norleno.appdofuturo.presentation.profile.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder class only when create first reads INSTANCE, so the single
   * factory instance is built lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AddressListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
