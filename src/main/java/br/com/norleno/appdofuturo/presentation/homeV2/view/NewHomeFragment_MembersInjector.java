/*
 * Sets the fragment's sharedPref and loginDataStore fields from two providers. injectMembers asks
 * each provider for a value, shared preferences first, and assigns it; the static helpers let a
 * caller assign one field directly without a provider.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.view;

import br.com.norleno.appdofuturo.utils.LoginStorage;
import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHomeFragment_MembersInjector implements MembersInjector<NewHomeFragment> {
  /**
   * Asked for a value on each injectMembers call, not once at construction.
   */
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<LoginStorage> loginDataStoreProvider;

  public NewHomeFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<LoginStorage> loginDataStoreProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.loginDataStoreProvider = loginDataStoreProvider;
  }

  public static MembersInjector<NewHomeFragment> create(Provider<SharedPref> sharedPrefProvider,
      Provider<LoginStorage> loginDataStoreProvider) {
    return new NewHomeFragment_MembersInjector(sharedPrefProvider, loginDataStoreProvider);
  }

  @Override
  public void injectMembers(NewHomeFragment instance) {
    // Order matters only if one provider's get depends on the other having run.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectLoginDataStore(instance, loginDataStoreProvider.get());
  }

  public static void injectSharedPref(NewHomeFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectLoginDataStore(NewHomeFragment instance, LoginStorage loginDataStore) {
    instance.loginDataStore = loginDataStore;
  }
}
