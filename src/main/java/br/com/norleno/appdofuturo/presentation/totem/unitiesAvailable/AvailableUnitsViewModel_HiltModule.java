/*
 * Adds AvailableUnitsViewModel_AssistedFactory to a Dagger map of ViewModelAssistedFactory entries
 * under a string key.
 */
package br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AvailableUnitsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable.AvailableUnitsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AvailableUnitsViewModel_AssistedFactory factory);
}
