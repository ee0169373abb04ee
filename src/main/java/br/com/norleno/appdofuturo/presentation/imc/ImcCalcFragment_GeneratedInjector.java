package br.com.norleno.appdofuturo.presentation.imc;

/**
 * Declares the method a Dagger component implements to inject dependencies into an
 * ImcCalcFragment.
 */
public interface ImcCalcFragment_GeneratedInjector {
  void injectImcCalcFragment(ImcCalcFragment fragment);
}
