/*
 * Fills the sharedPref field of an AddressOptionsFragment from a Dagger Provider. injectMembers
 * fetches one SharedPref per call and passes it to the static injectSharedPref, which callers with
 * an existing instance can use directly.
 */
package br.com.norleno.appdofuturo.presentation.profile.address;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressOptionsFragment_MembersInjector implements MembersInjector<AddressOptionsFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public AddressOptionsFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<AddressOptionsFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new AddressOptionsFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(AddressOptionsFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(AddressOptionsFragment instance, SharedPref sharedPref) {
    // The assignment reaches the field directly, so sharedPref on AddressOptionsFragment must stay
    // non-private; before injection it holds its default value.
    instance.sharedPref = sharedPref;
  }
}
