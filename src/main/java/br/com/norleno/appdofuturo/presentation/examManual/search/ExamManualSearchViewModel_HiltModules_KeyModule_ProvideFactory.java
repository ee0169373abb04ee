/*
 * Supplies the view model's class-name key as a Factory<String>, and create hands out one shared,
 * stateless instance. get() goes through provide(), which rejects a null from KeyModule.provide
 * via Preconditions.
 */
package br.com.norleno.appdofuturo.presentation.examManual.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamManualSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExamManualSearchViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ExamManualSearchViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the shared instance until create first touches it.
  private static final class InstanceHolder {
    private static final ExamManualSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExamManualSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
