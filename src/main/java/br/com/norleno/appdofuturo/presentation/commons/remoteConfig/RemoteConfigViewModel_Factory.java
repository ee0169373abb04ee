/*
 * Creates RemoteConfigViewModel instances that take a SharedPref. get obtains a SharedPref from
 * the stored provider and hands it to newInstance, so each get returns a new view model.
 * newInstance alone builds one from a SharedPref the caller already holds.
 */
package br.com.norleno.appdofuturo.presentation.commons.remoteConfig;

import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigViewModel_Factory implements Factory<RemoteConfigViewModel> {
  private final Provider<SharedPref> sharedPrefProvider;

  public RemoteConfigViewModel_Factory(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public RemoteConfigViewModel get() {
    return newInstance(sharedPrefProvider.get());
  }

  public static RemoteConfigViewModel_Factory create(Provider<SharedPref> sharedPrefProvider) {
    return new RemoteConfigViewModel_Factory(sharedPrefProvider);
  }

  public static RemoteConfigViewModel newInstance(SharedPref sharedPref) {
    return new RemoteConfigViewModel(sharedPref);
  }
}
