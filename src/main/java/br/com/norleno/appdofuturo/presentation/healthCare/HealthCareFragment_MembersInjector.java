/*
 * Sets the sharedPref field of a HealthCareFragment through Dagger's MembersInjector contract. The
 * constructor and create only store the provider. Each injectMembers call fetches a SharedPref
 * from it and hands it to injectSharedPref, which writes the field directly.
 */
package br.com.norleno.appdofuturo.presentation.healthCare;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HealthCareFragment_MembersInjector implements MembersInjector<HealthCareFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public HealthCareFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<HealthCareFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new HealthCareFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(HealthCareFragment instance) {
    // A fresh get per call, so whether fragments share one SharedPref depends on the provider's
    // scope, not on this class.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  @InjectedFieldSignature("br.com.norleno.appdofuturo.presentation.healthCare.HealthCareFragment.sharedPref")
  public static void injectSharedPref(HealthCareFragment instance, SharedPref sharedPref) {
    // Plain field assignment, which requires the field to be non-private and visible from this
    // package.
    instance.sharedPref = sharedPref;
  }
}
