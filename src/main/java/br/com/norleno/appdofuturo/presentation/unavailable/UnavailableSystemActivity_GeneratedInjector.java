/*
 * Declares the single method through which the activity has its fields injected.
 */
package br.com.norleno.appdofuturo.presentation.unavailable;

public interface UnavailableSystemActivity_GeneratedInjector {
  void injectUnavailableSystemActivity(UnavailableSystemActivity unavailableSystemActivity);
}
