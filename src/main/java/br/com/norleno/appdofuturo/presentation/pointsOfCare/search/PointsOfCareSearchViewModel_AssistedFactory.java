/*
 * Creates a PointsOfCareSearchViewModel when the androidx Hilt ViewModel support asks for one. It
 * stores Providers for the Firebase repository and analytics, and resolves them only when create
 * runs.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PointsOfCareSearchViewModel_AssistedFactory implements ViewModelAssistedFactory<PointsOfCareSearchViewModel> {
  private final Provider<FirebaseRepository> firebaseRepository;

  private final Provider<AppAnalytics> analytics;

  @Inject
  PointsOfCareSearchViewModel_AssistedFactory(Provider<FirebaseRepository> firebaseRepository,
      Provider<AppAnalytics> analytics) {
    this.firebaseRepository = firebaseRepository;
    this.analytics = analytics;
  }

  @Override
  public PointsOfCareSearchViewModel create(SavedStateHandle handle) {
    // Each call asks both Providers for a value again. The SavedStateHandle is not passed on, so
    // the search view model gets no saved state from here.
    return new PointsOfCareSearchViewModel(firebaseRepository.get(), analytics.get());
  }
}
