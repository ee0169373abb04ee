/*
 * Fills the sharedPref field of an ActionCallFragment from a SharedPref provider. The constructor
 * or create stores the provider. injectMembers asks it for a value and hands that value to the
 * static injectSharedPref, which callers holding a SharedPref can also use directly.
 */
package br.com.norleno.appdofuturo.presentation.commons.actionCall;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionCallFragment_MembersInjector implements MembersInjector<ActionCallFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public ActionCallFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ActionCallFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new ActionCallFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(ActionCallFragment instance) {
    // This asks the provider again on every injection, so whether fragments share one SharedPref
    // depends on how the binding is scoped.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(ActionCallFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
