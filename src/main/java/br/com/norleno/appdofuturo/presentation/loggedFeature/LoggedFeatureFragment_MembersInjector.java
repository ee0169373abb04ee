/*
 * Supplies a LoggedFeatureFragment with its two injected fields. injectMembers takes a SharedPref
 * and a LoginStorage from the stored providers and writes them through the static setters,
 * SharedPref first. The setters assign the fragment's fields directly, so those fields must be
 * reachable from this package. The constructor and create only store the providers, and no
 * dependency is fetched until injectMembers runs.
 */
package br.com.norleno.appdofuturo.presentation.loggedFeature;

import br.com.norleno.appdofuturo.utils.LoginStorage;
import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggedFeatureFragment_MembersInjector implements MembersInjector<LoggedFeatureFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<LoginStorage> loginDataStoreProvider;

  public LoggedFeatureFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<LoginStorage> loginDataStoreProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.loginDataStoreProvider = loginDataStoreProvider;
  }

  public static MembersInjector<LoggedFeatureFragment> create(Provider<SharedPref> sharedPrefProvider,
      Provider<LoginStorage> loginDataStoreProvider) {
    return new LoggedFeatureFragment_MembersInjector(sharedPrefProvider, loginDataStoreProvider);
  }

  @Override
  public void injectMembers(LoggedFeatureFragment instance) {
    // Both providers are asked again on every injection, so whether fragments share these objects
    // depends on each provider's scope.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectLoginDataStore(instance, loginDataStoreProvider.get());
  }

  public static void injectSharedPref(LoggedFeatureFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectLoginDataStore(LoggedFeatureFragment instance,
      LoginStorage loginDataStore) {
    // The field named loginDataStore receives the LoginStorage from the second provider; renaming
    // that field requires changing this setter as well.
    instance.loginDataStore = loginDataStore;
  }
}
