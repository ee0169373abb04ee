/*
 * Contributes NewHomeViewModel_AssistedFactory to the string-keyed map of ViewModel factories.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NewHomeViewModel_HiltModule {
  /**
   * Binds hands the injected factory itself to the map under NewHomeViewModel's fully qualified
   * name, so the key must change whenever the class is moved or renamed.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.homeV2.viewModel.NewHomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(NewHomeViewModel_AssistedFactory factory);
}
