/*
 * Registers MedicalRequestConfirmationViewModel with Dagger under its fully qualified class name.
 * BindsModule puts the view model into a map of ViewModel keyed by that string, and KeyModule adds
 * the same string to a set of strings.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MedicalRequestConfirmationViewModel_HiltModules {
  private MedicalRequestConfirmationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage.MedicalRequestConfirmationViewModel")
    public abstract ViewModel binds(MedicalRequestConfirmationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the set entry would point at no map binding.
      return "br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage.MedicalRequestConfirmationViewModel";
    }
  }
}
