/*
 * Injects ImcCalcFragment's SharedPref field: injectMembers fetches one SharedPref from the stored
 * provider and passes it to injectSharedPref.
 */
package br.com.norleno.appdofuturo.presentation.imc;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImcCalcFragment_MembersInjector implements MembersInjector<ImcCalcFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public ImcCalcFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ImcCalcFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new ImcCalcFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(ImcCalcFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(ImcCalcFragment instance, SharedPref sharedPref) {
    // The field is written directly, so sharedPref in ImcCalcFragment must stay visible to this
    // package; each call replaces any value set earlier.
    instance.sharedPref = sharedPref;
  }
}
