package br.com.norleno.appdofuturo.presentation.profile.medicalCare;

/**
 * Generated entry point for Hilt.
 */
public interface MedicalCareFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the injected fields of an existing fragment instance.
   */
  void injectMedicalCareFragment(MedicalCareFragment medicalCareFragment);
}
