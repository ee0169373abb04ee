/*
 * Declares the hook a Dagger component uses to inject fields into a MedicalRequestSendImage.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage;

public interface MedicalRequestSendImage_GeneratedInjector {
  void injectMedicalRequestSendImage(MedicalRequestSendImage medicalRequestSendImage);
}
