/*
 * Wraps KeyModule.provide as a factory, so the AssessmentViewModel name can be requested like any
 * other dependency. The class has no state, so create always returns one shared instance.
 */
package br.com.norleno.appdofuturo.presentation.assessment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssessmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AssessmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AssessmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM initializes INSTANCE lazily and thread-safely on the first create call.
   */
  private static final class InstanceHolder {
    private static final AssessmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssessmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
