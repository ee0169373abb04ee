package br.com.norleno.appdofuturo.presentation.profile.contact;

/**
 * Generated entry point for Hilt.
 */
public interface ContactListFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the injected fields of an existing fragment instance.
   */
  void injectContactListFragment(ContactListFragment contactListFragment);
}
