/*
 * Sets the sharedPref field of a SplashActivity: injectMembers reads one SharedPref from the
 * stored provider, and injectSharedPref writes it into the field.
 */
package br.com.norleno.appdofuturo.presentation;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPref> sharedPrefProvider;

  public SplashActivity_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SharedPref> sharedPrefProvider) {
    return new SplashActivity_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(SplashActivity instance, SharedPref sharedPref) {
    // The field is written directly, so it has to be neither private nor final for this line to
    // compile.
    instance.sharedPref = sharedPref;
  }
}
