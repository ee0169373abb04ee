/*
 * Declares the injection entry point that fills a HomeFragment's dependencies.
 */
package br.com.norleno.appdofuturo.presentation.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
