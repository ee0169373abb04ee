/*
 * Supplies the view-model key string from KeyModule as a Dagger Factory. create returns one shared
 * instance that the holder class builds on first access. Both get and provide route to
 * KeyModule.provide, and checkNotNullFromProvides rejects a null result.
 */
package br.com.norleno.appdofuturo.presentation.commons.actionCall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActionCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActionCallViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ActionCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
