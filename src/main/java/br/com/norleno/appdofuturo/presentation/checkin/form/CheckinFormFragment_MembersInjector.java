/*
 * Fills the sharedPref field of a CheckinFormFragment from a Provider, asking the provider for a
 * value on each injectMembers call.
 */
package br.com.norleno.appdofuturo.presentation.checkin.form;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckinFormFragment_MembersInjector implements MembersInjector<CheckinFormFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public CheckinFormFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<CheckinFormFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new CheckinFormFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(CheckinFormFragment instance) {
    // The provider is asked at injection time, not at construction. Its binding therefore decides
    // whether fragments share one SharedPref.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(CheckinFormFragment instance, SharedPref sharedPref) {
    // Assigns the field directly, so sharedPref cannot be private; a second call overwrites the
    // first value.
    instance.sharedPref = sharedPref;
  }
}
