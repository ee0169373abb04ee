/*
 * Declares the single hook that injects dependencies into a TypeMedicalCareFragment.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare;

public interface TypeMedicalCareFragment_GeneratedInjector {
  void injectTypeMedicalCareFragment(TypeMedicalCareFragment typeMedicalCareFragment);
}
