/*
 * Exposes KeyModule.provide as a Dagger Factory of String, with one shared instance.
 */
package br.com.norleno.appdofuturo.presentation.checkin.form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckinFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckinFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(CheckinFormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create() first touches this holder, and class initialization makes
   * that happen only once.
   */
  private static final class InstanceHolder {
    private static final CheckinFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckinFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
