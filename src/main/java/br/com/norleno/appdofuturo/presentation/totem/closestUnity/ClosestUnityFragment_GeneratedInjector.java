/*
 * Declares the injection entry point that fills a ClosestUnityFragment's dependencies.
 */
package br.com.norleno.appdofuturo.presentation.totem.closestUnity;

public interface ClosestUnityFragment_GeneratedInjector {
  void injectClosestUnityFragment(ClosestUnityFragment closestUnityFragment);
}
