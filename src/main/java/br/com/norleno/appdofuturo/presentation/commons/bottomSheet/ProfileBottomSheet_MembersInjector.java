/*
 * Fills two fields of a ProfileBottomSheet from two providers held since construction: sharedPref,
 * and loginDataStore, which takes a LoginStorage. injectMembers pulls one value from each provider
 * and routes it through the matching static setter. Callers with values already in hand can call
 * those setters directly.
 */
package br.com.norleno.appdofuturo.presentation.commons.bottomSheet;

import br.com.norleno.appdofuturo.utils.LoginStorage;
import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileBottomSheet_MembersInjector implements MembersInjector<ProfileBottomSheet> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<LoginStorage> loginDataStoreProvider;

  public ProfileBottomSheet_MembersInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<LoginStorage> loginDataStoreProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.loginDataStoreProvider = loginDataStoreProvider;
  }

  public static MembersInjector<ProfileBottomSheet> create(Provider<SharedPref> sharedPrefProvider,
      Provider<LoginStorage> loginDataStoreProvider) {
    return new ProfileBottomSheet_MembersInjector(sharedPrefProvider, loginDataStoreProvider);
  }

  @Override
  public void injectMembers(ProfileBottomSheet instance) {
    // Both fields are written in order with no check, so whatever either provider returns, null
    // included, goes into the field as is.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectLoginDataStore(instance, loginDataStoreProvider.get());
  }

  public static void injectSharedPref(ProfileBottomSheet instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectLoginDataStore(ProfileBottomSheet instance, LoginStorage loginDataStore) {
    instance.loginDataStore = loginDataStore;
  }
}
