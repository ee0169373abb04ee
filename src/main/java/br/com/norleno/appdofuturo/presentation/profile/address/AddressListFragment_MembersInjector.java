/*
 * Fills the sharedPref field of an AddressListFragment from a Dagger Provider. injectMembers asks
 * the provider for one SharedPref on each call and passes it to the static injectSharedPref, which
 * can also be called directly with an instance already in hand.
 */
package br.com.norleno.appdofuturo.presentation.profile.address;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListFragment_MembersInjector implements MembersInjector<AddressListFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public AddressListFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<AddressListFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new AddressListFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(AddressListFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(AddressListFragment instance, SharedPref sharedPref) {
    // Writes the field directly, so sharedPref on AddressListFragment must stay non-private; it
    // keeps its default value until injection runs.
    instance.sharedPref = sharedPref;
  }
}
