/*
 * Declares the injection entry point that supplies an IdentificationServiceFragment with its
 * dependencies.
 */
package br.com.norleno.appdofuturo.presentation.totem.identification;

public interface IdentificationServiceFragment_GeneratedInjector {
  void injectIdentificationServiceFragment(IdentificationServiceFragment identificationServiceFragment);
}
