/*
 * Dagger factory for KeyModule's key string. One stateless instance is shared through the lazily
 * loaded InstanceHolder. provide wraps KeyModule.provide in a null check that throws if the string
 * is ever null.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsOfCareSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointsOfCareSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointsOfCareSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PointsOfCareSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointsOfCareSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
