/*
 * Fills the injected fields of a MedicalCareFragment. Each time injectMembers runs, it gets a
 * SharedPref from the stored provider and assigns it to the fragment's sharedPref field. The
 * static create method builds this injector, and injectSharedPref allows a Dagger component to set
 * the field without holding an injector.
 */
package br.com.norleno.appdofuturo.presentation.profile.medicalCare;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalCareFragment_MembersInjector implements MembersInjector<MedicalCareFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public MedicalCareFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<MedicalCareFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new MedicalCareFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(MedicalCareFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(MedicalCareFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
