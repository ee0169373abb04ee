/*
 * Fills the sharedPref field of an ImcResultFragment. injectMembers takes a SharedPref from the
 * stored provider on each call and passes it to the static setter, which assigns the field
 * directly, so that field must be reachable from this package.
 */
package br.com.norleno.appdofuturo.presentation.imc;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImcResultFragment_MembersInjector implements MembersInjector<ImcResultFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public ImcResultFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ImcResultFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new ImcResultFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(ImcResultFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one SharedPref
    // depends on the provider's scope.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(ImcResultFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
