/*
 * Declares the hook through which a Dagger component injects fields into a
 * MedicalRequestConfirmation instance.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage;

public interface MedicalRequestConfirmation_GeneratedInjector {
  void injectMedicalRequestConfirmation(MedicalRequestConfirmation medicalRequestConfirmation);
}
