/*
 * Fills the injected fields of a ContactListFragment. On each call, injectMembers takes a
 * SharedPref from the stored provider and writes it into the fragment's sharedPref field. The
 * static create method builds the injector, and injectSharedPref lets a Dagger component set the
 * field directly without an injector instance.
 */
package br.com.norleno.appdofuturo.presentation.profile.contact;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactListFragment_MembersInjector implements MembersInjector<ContactListFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public ContactListFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ContactListFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new ContactListFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(ContactListFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(ContactListFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
