/*
 * Adds PointsOfCareViewModel_AssistedFactory to a Dagger map of ViewModel factories under the view
 * model's fully qualified class name, a string that must follow any move or rename.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PointsOfCareViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      PointsOfCareViewModel_AssistedFactory factory);
}
