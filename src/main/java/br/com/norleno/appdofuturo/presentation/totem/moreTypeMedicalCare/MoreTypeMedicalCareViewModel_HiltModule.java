/*
 * Adds MoreTypeMedicalCareViewModel_AssistedFactory to a Dagger map of ViewModelAssistedFactory
 * entries under a string key.
 */
package br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MoreTypeMedicalCareViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare.MoreTypeMedicalCareViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      MoreTypeMedicalCareViewModel_AssistedFactory factory);
}
