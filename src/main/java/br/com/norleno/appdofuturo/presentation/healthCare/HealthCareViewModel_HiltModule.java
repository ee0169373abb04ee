/*
 * Adds HealthCareViewModel_AssistedFactory to the string-keyed map of ViewModel factories.
 */
package br.com.norleno.appdofuturo.presentation.healthCare;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HealthCareViewModel_HiltModule {
  /**
   * The key is the ViewModel's fully qualified name, which must be updated if the class is moved
   * or renamed.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.healthCare.HealthCareViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HealthCareViewModel_AssistedFactory factory);
}
