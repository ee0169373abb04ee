/*
 * Declares the single method through which the vaccination card fragment has its fields injected.
 */
package br.com.norleno.appdofuturo.presentation.vaccination;

public interface VaccinationCardFragment_GeneratedInjector {
  void injectVaccinationCardFragment(VaccinationCardFragment vaccinationCardFragment);
}
