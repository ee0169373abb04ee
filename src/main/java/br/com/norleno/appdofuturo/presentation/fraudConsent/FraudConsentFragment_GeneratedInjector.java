/*
 * Lets the fragment component inject a FraudConsentFragment's members.
 */
package br.com.norleno.appdofuturo.presentation.fraudConsent;

public interface FraudConsentFragment_GeneratedInjector {
  void injectFraudConsentFragment(FraudConsentFragment fraudConsentFragment);
}
