/*
 * Declares the hook through which the injection component fills an ImcResultFragment.
 */
package br.com.norleno.appdofuturo.presentation.imc;

public interface ImcResultFragment_GeneratedInjector {
  void injectImcResultFragment(ImcResultFragment imcResultFragment);
}
