/*
 * Adds TypeMedicalCareViewModel_AssistedFactory to a Dagger map of ViewModelAssistedFactory
 * entries under a string key.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.viewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TypeMedicalCareViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.viewModel.TypeMedicalCareViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(TypeMedicalCareViewModel_AssistedFactory factory);
}
