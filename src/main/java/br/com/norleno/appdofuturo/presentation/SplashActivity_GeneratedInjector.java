/*
 * Declares the single method through which a SplashActivity receives its injected members.
 */
package br.com.norleno.appdofuturo.presentation;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
