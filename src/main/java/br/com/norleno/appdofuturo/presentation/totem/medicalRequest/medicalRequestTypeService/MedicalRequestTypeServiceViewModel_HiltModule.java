/*
 * Registers MedicalRequestTypeServiceViewModel_AssistedFactory in a Dagger map of
 * ViewModelAssistedFactory entries, keyed by the view model's fully qualified class name. That key
 * must still spell the name if the class is moved or renamed.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MedicalRequestTypeServiceViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService.MedicalRequestTypeServiceViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      MedicalRequestTypeServiceViewModel_AssistedFactory factory);
}
