/*
 * Registers HomeViewModel_AssistedFactory in a Dagger map of ViewModelAssistedFactory, keyed by
 * HomeViewModel's fully qualified class name as a string.
 */
package br.com.norleno.appdofuturo.presentation.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HomeViewModel_HiltModule {
  /**
   * If HomeViewModel is renamed or moved, this key string must change with it, or lookups by the
   * class name will miss.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.home.HomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomeViewModel_AssistedFactory factory);
}
