/*
 * Fills the sharedPref field of a ProfileFragment from a Dagger Provider. injectMembers asks the
 * provider for one SharedPref on each call and hands it to the static injectSharedPref, which
 * other code can also call directly with an instance it already holds.
 */
package br.com.norleno.appdofuturo.presentation.profile;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public ProfileFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new ProfileFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(ProfileFragment instance, SharedPref sharedPref) {
    // The field is written directly rather than through a setter, so sharedPref must stay
    // non-private; until this runs after construction it holds its default value.
    instance.sharedPref = sharedPref;
  }
}
