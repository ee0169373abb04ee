/*
 * Adds PointsOfCareSearchViewModel_AssistedFactory to a Dagger map of ViewModel factories under
 * the search view model's fully qualified class name, which must follow any move or rename.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PointsOfCareSearchViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.pointsOfCare.search.PointsOfCareSearchViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      PointsOfCareSearchViewModel_AssistedFactory factory);
}
