/*
 * Exposes KeyModule.provide as a Dagger Factory of String; get and provide both return the
 * module's string after a non-null check.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NewHomeViewModel_HiltModules.KeyModule.provide());
  }

  // Java initializes this holder class on the first call to create, so the single shared instance
  // is built lazily and once, with thread safety coming from class loading.
  private static final class InstanceHolder {
    private static final NewHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
