/*
 * Exposes the PointOfCareDetailViewModel key string as a Factory<String>. Both get and the static
 * provide defer to KeyModule.provide and pass its result through
 * Preconditions.checkNotNullFromProvides, which throws on null. create returns one shared
 * instance.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointOfCareDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointOfCareDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointOfCareDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization builds INSTANCE once, on the first call to create, so every caller shares
   * that single factory.
   */
  private static final class InstanceHolder {
    private static final PointOfCareDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointOfCareDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
