/*
 * Hands out the class-name string from ExamManualViewModel_HiltModules.KeyModule.provide as a
 * Dagger Factory and fails if it is null. create returns one shared instance.
 */
package br.com.norleno.appdofuturo.presentation.examManual.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamManualViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamManualViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExamManualViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder means INSTANCE is built on the first create call, through the JVM's lazy
  // class initialization.
  private static final class InstanceHolder {
    private static final ExamManualViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamManualViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
