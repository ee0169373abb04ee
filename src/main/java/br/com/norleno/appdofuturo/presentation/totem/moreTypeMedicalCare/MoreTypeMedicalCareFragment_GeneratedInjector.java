/*
 * Declares the hook a Dagger component uses to inject fields into a MoreTypeMedicalCareFragment.
 */
package br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare;

public interface MoreTypeMedicalCareFragment_GeneratedInjector {
  void injectMoreTypeMedicalCareFragment(MoreTypeMedicalCareFragment moreTypeMedicalCareFragment);
}
