/*
 * Declares the hook that injects dependencies into a MedicalRequestTypeService fragment.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService;

public interface MedicalRequestTypeService_GeneratedInjector {
  void injectMedicalRequestTypeService(MedicalRequestTypeService fragment);
}
