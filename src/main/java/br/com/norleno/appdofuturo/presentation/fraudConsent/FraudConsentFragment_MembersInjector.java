/*
 * Fills FraudConsentFragment's sharedPref field from a SharedPref provider. create wraps the
 * provider, and injectMembers takes one value per call and passes it to the static setter.
 */
package br.com.norleno.appdofuturo.presentation.fraudConsent;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FraudConsentFragment_MembersInjector implements MembersInjector<FraudConsentFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public FraudConsentFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<FraudConsentFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new FraudConsentFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(FraudConsentFragment instance) {
    // get is called on every injection, so whether fragments share one SharedPref depends on the
    // provider.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(FraudConsentFragment instance, SharedPref sharedPref) {
    // Assigns the field directly, which needs sharedPref to be visible from this package.
    instance.sharedPref = sharedPref;
  }
}
