/*
 * Declares the hook through which the injection component fills a LoggedFeatureFragment.
 */
package br.com.norleno.appdofuturo.presentation.loggedFeature;

@SuppressWarnings("unchecked")
public interface LoggedFeatureFragment_GeneratedInjector {
  void injectLoggedFeatureFragment(LoggedFeatureFragment loggedFeatureFragment);
}
