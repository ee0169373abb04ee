/*
 * Supplies RemoteConfigViewModel_AssistedFactory objects to Dagger by holding the SharedPref
 * provider and handing it, unresolved, to the assisted factory's constructor. The static create
 * method builds this factory, get delegates to newInstance, and SharedPref is only fetched once a
 * ViewModel is created.
 */
package br.com.norleno.appdofuturo.presentation.commons.remoteConfig;

import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigViewModel_AssistedFactory_Factory implements Factory<RemoteConfigViewModel_AssistedFactory> {
  private final Provider<SharedPref> sharedPrefProvider;

  public RemoteConfigViewModel_AssistedFactory_Factory(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public RemoteConfigViewModel_AssistedFactory get() {
    // Returns a fresh assisted factory each call; no instance is kept here.
    return newInstance(sharedPrefProvider);
  }

  public static RemoteConfigViewModel_AssistedFactory_Factory create(
      Provider<SharedPref> sharedPrefProvider) {
    return new RemoteConfigViewModel_AssistedFactory_Factory(sharedPrefProvider);
  }

  public static RemoteConfigViewModel_AssistedFactory newInstance(Provider<SharedPref> sharedPref) {
    return new RemoteConfigViewModel_AssistedFactory(sharedPref);
  }
}
