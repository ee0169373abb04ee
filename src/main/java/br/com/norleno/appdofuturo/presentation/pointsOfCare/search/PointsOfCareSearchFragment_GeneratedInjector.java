/*
 * Declares the hook an injector calls to fill a PointsOfCareSearchFragment's injected fields.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.search;

public interface PointsOfCareSearchFragment_GeneratedInjector {
  void injectPointsOfCareSearchFragment(PointsOfCareSearchFragment pointsOfCareSearchFragment);
}
