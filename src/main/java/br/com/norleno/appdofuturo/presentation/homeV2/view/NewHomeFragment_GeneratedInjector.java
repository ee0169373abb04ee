/*
 * Contract the fragment component is cast to when injecting a NewHomeFragment.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.view;

public interface NewHomeFragment_GeneratedInjector {
  void injectNewHomeFragment(NewHomeFragment newHomeFragment);
}
