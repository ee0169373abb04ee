/*
 * Fills the sharedPref field of a MainActivity: injectMembers takes a SharedPref from the provider
 * stored at construction and hands it to the static injectSharedPref, which assigns the field
 * directly.
 */
package br.com.norleno.appdofuturo.presentation;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SharedPref> sharedPrefProvider;

  public MainActivity_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<SharedPref> sharedPrefProvider) {
    return new MainActivity_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(MainActivity instance, SharedPref sharedPref) {
    // The field is written directly, so it must not be private or final for this line to compile.
    instance.sharedPref = sharedPref;
  }
}
