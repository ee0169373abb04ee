/*
 * Wraps KeyModule's class-name string in a Dagger factory backed by one instance that the nested
 * holder creates when create is first used. Both get and provide return the string only after
 * Preconditions.checkNotNullFromProvides has checked it is not null.
 */
package br.com.norleno.appdofuturo.presentation.totem.identification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentificationServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IdentificationServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IdentificationServiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IdentificationServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdentificationServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
