/*
 * Registers ImcResultViewModel_AssistedFactory in a Dagger map of view-model factories, keyed by
 * the view model's fully qualified class name string.
 */
package br.com.norleno.appdofuturo.presentation.imc;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ImcResultViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.imc.ImcResultViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ImcResultViewModel_AssistedFactory factory);
}
