/*
 * Supplies the MoreTypeMedicalCareViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide(). One lazily created instance is shared through a holder class.
 */
package br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreTypeMedicalCareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreTypeMedicalCareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, which keeps null out of
    // the string set.
    return Preconditions.checkNotNullFromProvides(MoreTypeMedicalCareViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialised only on first access, giving a lazy singleton without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final MoreTypeMedicalCareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreTypeMedicalCareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
