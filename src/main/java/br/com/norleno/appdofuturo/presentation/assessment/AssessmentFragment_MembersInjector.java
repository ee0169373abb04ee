/*
 * Supplies the sharedPref field of an AssessmentFragment: create or the constructor stores a
 * SharedPref provider, and each injectMembers call pulls one SharedPref and assigns it through
 * injectSharedPref.
 */
package br.com.norleno.appdofuturo.presentation.assessment;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessmentFragment_MembersInjector implements MembersInjector<AssessmentFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public AssessmentFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<AssessmentFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new AssessmentFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(AssessmentFragment instance) {
    // The provider is asked again on every call, because this class keeps no SharedPref of its
    // own.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(AssessmentFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
