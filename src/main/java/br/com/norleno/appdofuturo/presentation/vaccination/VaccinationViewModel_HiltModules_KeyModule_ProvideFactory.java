/*
 * Provides the vaccination view model's key string as a Dagger Factory. get() calls the static
 * provide(), which checks that KeyModule.provide() did not return null.
 */
package br.com.norleno.appdofuturo.presentation.vaccination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VaccinationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VaccinationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one instance, created lazily through the holder class, serves
    // every create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VaccinationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VaccinationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VaccinationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
