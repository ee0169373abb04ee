/*
 * Hands out the class-name string from ExamManualDetailViewModel_HiltModules.KeyModule.provide as
 * a Dagger Factory and checks that it is not null; create returns one shared instance.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamManualDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamManualDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExamManualDetailViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder means INSTANCE is built only when create first touches it, through the JVM's
  // lazy class initialization.
  private static final class InstanceHolder {
    private static final ExamManualDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamManualDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
