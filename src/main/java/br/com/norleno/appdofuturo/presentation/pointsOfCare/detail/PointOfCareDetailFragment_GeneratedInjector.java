/*
 * Declares the method through which a Hilt component injects dependencies into a
 * PointOfCareDetailFragment.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.detail;

public interface PointOfCareDetailFragment_GeneratedInjector {
  void injectPointOfCareDetailFragment(PointOfCareDetailFragment pointOfCareDetailFragment);
}
