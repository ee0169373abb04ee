/*
 * Adds MedicalRequestSendImageViewModel_AssistedFactory to a Dagger map of
 * ViewModelAssistedFactory entries under the view model's fully qualified class name. The key
 * string has to be updated if that class is moved or renamed.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MedicalRequestSendImageViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage.MedicalRequestSendImageViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      MedicalRequestSendImageViewModel_AssistedFactory factory);
}
