/*
 * Registers MedicalRequestSendImageViewModel with Hilt through two Dagger modules that share the
 * fully qualified class name as a key. KeyModule adds that name to a set of strings. BindsModule
 * puts the view model into a map of ViewModel values under the same string, so the two strings
 * must stay identical.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MedicalRequestSendImageViewModel_HiltModules {
  private MedicalRequestSendImageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds character for character, because both
      // entries name the same view model.
      return "br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage.MedicalRequestSendImageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage.MedicalRequestSendImageViewModel")
    public abstract ViewModel binds(MedicalRequestSendImageViewModel vm);
  }
}
