/*
 * Supplies KeyModule's class-name string as a Dagger Factory. create returns one shared instance
 * held in a nested holder class. get and provide both return KeyModule.provide() after a non-null
 * check.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MedicalRequestConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MedicalRequestConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returned null, so null is never added to the set.
    return Preconditions.checkNotNullFromProvides(MedicalRequestConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on first use of create, and the JVM's class-initialization
  // rules make that single instance safe to share across threads.
  private static final class InstanceHolder {
    private static final MedicalRequestConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MedicalRequestConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
