/*
 * Registers LoggedFeatureViewModel_AssistedFactory in a Dagger map of view-model factories, keyed
 * by the view model's fully qualified class name string.
 */
package br.com.norleno.appdofuturo.presentation.loggedFeature;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LoggedFeatureViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeatureViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(LoggedFeatureViewModel_AssistedFactory factory);
}
