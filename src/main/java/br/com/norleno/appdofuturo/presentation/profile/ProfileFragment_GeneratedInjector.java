/*
 * Declares the single method through which a dependency component injects a ProfileFragment
 * instance.
 */
package br.com.norleno.appdofuturo.presentation.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
