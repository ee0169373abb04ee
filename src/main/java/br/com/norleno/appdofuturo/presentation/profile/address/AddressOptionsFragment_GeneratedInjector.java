/*
 * Declares the single method through which a dependency component injects an
 * AddressOptionsFragment instance.
 */
package br.com.norleno.appdofuturo.presentation.profile.address;

public interface AddressOptionsFragment_GeneratedInjector {
  void injectAddressOptionsFragment(AddressOptionsFragment addressOptionsFragment);
}
