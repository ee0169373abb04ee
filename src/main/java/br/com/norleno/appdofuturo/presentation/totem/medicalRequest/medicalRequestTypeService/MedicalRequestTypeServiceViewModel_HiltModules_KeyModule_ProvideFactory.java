/*
 * Supplies the view model key string from KeyModule as a Dagger factory. Both get and the static
 * provide return that string, and checkNotNullFromProvides turns a null result into an exception.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MedicalRequestTypeServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MedicalRequestTypeServiceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns one shared factory. The holder class defers creating it until create first runs, and
    // JVM class initialisation makes that creation happen only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MedicalRequestTypeServiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MedicalRequestTypeServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MedicalRequestTypeServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
