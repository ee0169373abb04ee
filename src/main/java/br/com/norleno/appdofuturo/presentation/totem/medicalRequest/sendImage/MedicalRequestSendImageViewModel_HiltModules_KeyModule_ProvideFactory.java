/*
 * Supplies the view model's key string as a Dagger Factory by delegating to KeyModule.provide().
 * One shared instance comes from a holder class, and both get() and the static provide() return
 * the same checked string.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedicalRequestSendImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MedicalRequestSendImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null entry cannot
    // reach the set.
    return Preconditions.checkNotNullFromProvides(MedicalRequestSendImageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when INSTANCE is first read, which gives a lazily built
   * singleton without explicit locking.
   */
  private static final class InstanceHolder {
    private static final MedicalRequestSendImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MedicalRequestSendImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
