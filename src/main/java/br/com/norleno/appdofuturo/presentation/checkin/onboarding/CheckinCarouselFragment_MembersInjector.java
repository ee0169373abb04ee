/*
 * Fills the sharedPref field of a CheckinCarouselFragment from a Provider, asking the provider for
 * a value on each injectMembers call.
 */
package br.com.norleno.appdofuturo.presentation.checkin.onboarding;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckinCarouselFragment_MembersInjector implements MembersInjector<CheckinCarouselFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public CheckinCarouselFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<CheckinCarouselFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new CheckinCarouselFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(CheckinCarouselFragment instance) {
    // The provider is asked at injection time, so its binding decides whether fragments share one
    // SharedPref.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(CheckinCarouselFragment instance, SharedPref sharedPref) {
    // Assigns the field directly, so sharedPref cannot be private; a second call overwrites the
    // first value.
    instance.sharedPref = sharedPref;
  }
}
