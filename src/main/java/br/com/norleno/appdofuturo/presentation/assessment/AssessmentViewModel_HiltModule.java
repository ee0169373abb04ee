/*
 * Adds AssessmentViewModel_AssistedFactory to Dagger's ViewModel factory map, under the string
 * naming AssessmentViewModel's full class name.
 */
package br.com.norleno.appdofuturo.presentation.assessment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AssessmentViewModel_HiltModule {
  /**
   * Map keys must be unique, so Dagger rejects a second binding with this same string.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.assessment.AssessmentViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AssessmentViewModel_AssistedFactory factory);
}
