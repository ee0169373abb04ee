/*
 * Exposes KeyModule.provide as a Dagger factory of String. The factory holds no state, so create
 * hands out one shared instance kept in a holder class.
 */
package br.com.norleno.appdofuturo.presentation.imc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImcResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImcResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null, so consumers of this key can rely
    // on a non-null string.
    return Preconditions.checkNotNullFromProvides(ImcResultViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM initialises INSTANCE on the first use of this holder, which gives lazy creation that
  // is thread-safe.
  private static final class InstanceHolder {
    private static final ImcResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImcResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
