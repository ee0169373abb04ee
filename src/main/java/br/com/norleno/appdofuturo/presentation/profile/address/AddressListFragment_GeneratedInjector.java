/*
 * Declares the single method through which a dependency component injects an AddressListFragment
 * instance.
 */
package br.com.norleno.appdofuturo.presentation.profile.address;

public interface AddressListFragment_GeneratedInjector {
  void injectAddressListFragment(AddressListFragment addressListFragment);
}
