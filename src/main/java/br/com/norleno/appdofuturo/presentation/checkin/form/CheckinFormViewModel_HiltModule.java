/*
 * Adds CheckinFormViewModel_AssistedFactory to Dagger's ViewModel factory map, keyed by the string
 * holding CheckinFormViewModel's fully qualified class name.
 */
package br.com.norleno.appdofuturo.presentation.checkin.form;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CheckinFormViewModel_HiltModule {
  /**
   * Dagger fails the build if another binding uses this same map key.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.checkin.form.CheckinFormViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CheckinFormViewModel_AssistedFactory factory);
}
