/*
 * Declares the single hook that injects dependencies into an AvailableUnitsFragment.
 */
package br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable;

public interface AvailableUnitsFragment_GeneratedInjector {
  void injectAvailableUnitsFragment(AvailableUnitsFragment availableUnitsFragment);
}
