package br.com.norleno.appdofuturo.presentation.healthCare;

/**
 * Entry point through which Hilt injects the members of {@link HealthCareFragment}.
 */
public interface HealthCareFragment_GeneratedInjector {
  /**
   * Fills the injected fields of healthCareFragment, such as sharedPref, from its component.
   */
  void injectHealthCareFragment(HealthCareFragment healthCareFragment);
}
