/*
 * Wraps KeyModule.provide as a Factory of String. get and provide both return the class-name key,
 * and checkNotNullFromProvides throws if that key comes back null.
 */
package br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvailableUnitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AvailableUnitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always hands out the one holder instance, which class initialization creates on first
    // access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AvailableUnitsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AvailableUnitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvailableUnitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
