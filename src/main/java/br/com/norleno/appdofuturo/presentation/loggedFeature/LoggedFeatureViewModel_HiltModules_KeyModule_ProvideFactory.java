/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the view model's key after Dagger's non-null check for @Provides results.
 */
package br.com.norleno.appdofuturo.presentation.loggedFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedFeatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoggedFeatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoggedFeatureViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on its first use from create, so every create call
   * returns the same factory instance.
   */
  private static final class InstanceHolder {
    private static final LoggedFeatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoggedFeatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
