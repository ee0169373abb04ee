/*
 * Fills the fragment's sharedPref field. injectMembers takes a SharedPref from the stored provider
 * and passes it to the static injectSharedPref, which assigns the field directly.
 */
package br.com.norleno.appdofuturo.presentation.vaccination;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VaccinationCardFragment_MembersInjector implements MembersInjector<VaccinationCardFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public VaccinationCardFragment_MembersInjector(
      Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<VaccinationCardFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new VaccinationCardFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(VaccinationCardFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(VaccinationCardFragment instance, SharedPref sharedPref) {
    // Direct assignment requires the fragment's sharedPref field to be visible from this package.
    // The fragment must be injected before any code reads the field.
    instance.sharedPref = sharedPref;
  }
}
