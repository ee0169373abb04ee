/*
 * Exposes KeyModule's class-name string as a Dagger factory, shared through one instance that the
 * nested holder creates on first use of create. get and the static provide both return that string
 * after Preconditions.checkNotNullFromProvides confirms it is not null.
 */
package br.com.norleno.appdofuturo.presentation.totem.closestUnity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClosestUnityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClosestUnityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClosestUnityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClosestUnityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClosestUnityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
