/*
 * Fills HomeFragment's injected field. injectMembers reads a SharedPref from the stored provider
 * and writes it into the fragment through the static injectSharedPref.
 */
package br.com.norleno.appdofuturo.presentation.home;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public HomeFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new HomeFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is read on every injection, so each fragment instance gets whatever SharedPref
    // the provider yields at that moment.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(HomeFragment instance, SharedPref sharedPref) {
    // The field is written directly, so HomeFragment.sharedPref must stay visible to this package.
    instance.sharedPref = sharedPref;
  }
}
