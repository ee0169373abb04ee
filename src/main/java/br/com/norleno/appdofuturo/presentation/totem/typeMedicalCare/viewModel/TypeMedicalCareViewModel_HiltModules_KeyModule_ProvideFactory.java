/*
 * Exposes KeyModule.provide as a Factory of String. Both get and provide return the class-name
 * key, and checkNotNullFromProvides throws if that method returns null.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TypeMedicalCareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TypeMedicalCareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which class initialization of the holder creates once, on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TypeMedicalCareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TypeMedicalCareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TypeMedicalCareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
