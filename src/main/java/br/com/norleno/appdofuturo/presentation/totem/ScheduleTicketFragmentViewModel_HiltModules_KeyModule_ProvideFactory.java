/*
 * Exposes KeyModule.provide's class-name string as a Dagger Factory, with one shared factory
 * instance handed out by create.
 */
package br.com.norleno.appdofuturo.presentation.totem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleTicketFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScheduleTicketFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returned null; the constant string
    // it wraps is never null.
    return Preconditions.checkNotNullFromProvides(ScheduleTicketFragmentViewModel_HiltModules.KeyModule.provide());
  }

  // Holder class creates the single factory on first use of create, relying on JVM class
  // initialisation for thread safety.
  private static final class InstanceHolder {
    private static final ScheduleTicketFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleTicketFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
