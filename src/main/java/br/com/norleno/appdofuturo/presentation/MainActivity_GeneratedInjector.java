/*
 * Declares the single method through which a MainActivity receives its injected members.
 */
package br.com.norleno.appdofuturo.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
