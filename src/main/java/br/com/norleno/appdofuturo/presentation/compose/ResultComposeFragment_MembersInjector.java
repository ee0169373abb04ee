/*
 * Dagger members injector for ResultComposeFragment: it holds a SharedPref provider and, on each
 * injectMembers call, fetches a value and writes it into the fragment's sharedPref field.
 */
package br.com.norleno.appdofuturo.presentation.compose;

import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultComposeFragment_MembersInjector implements MembersInjector<ResultComposeFragment> {
  // Queried once per injectMembers call; whether that yields a shared or a fresh SharedPref
  // depends on the binding behind the provider.
  private final Provider<SharedPref> sharedPrefProvider;

  public ResultComposeFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ResultComposeFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new ResultComposeFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(ResultComposeFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  @InjectedFieldSignature("br.com.norleno.appdofuturo.presentation.compose.ResultComposeFragment.sharedPref")
  public static void injectSharedPref(ResultComposeFragment instance, SharedPref sharedPref) {
    // Writes the field directly, so sharedPref must stay non-private in ResultComposeFragment for
    // this to compile.
    instance.sharedPref = sharedPref;
  }
}
