/*
 * Registers PointOfCareDetailViewModel_AssistedFactory in Dagger's string-keyed map of view model
 * factories, under the PointOfCareDetailViewModel fully qualified class name.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.detail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface PointOfCareDetailViewModel_HiltModule {
  /**
   * The key keeps the pointsOfCare package spelling and must change with any rename or move of the
   * class.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.pointsOfCare.detail.PointOfCareDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      PointOfCareDetailViewModel_AssistedFactory factory);
}
