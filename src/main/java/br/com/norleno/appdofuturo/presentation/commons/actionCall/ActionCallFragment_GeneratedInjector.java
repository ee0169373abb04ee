/*
 * Declares the one entry point a component calls to inject an ActionCallFragment.
 */
package br.com.norleno.appdofuturo.presentation.commons.actionCall;

public interface ActionCallFragment_GeneratedInjector {
  void injectActionCallFragment(ActionCallFragment actionCallFragment);
}
