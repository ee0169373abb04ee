/*
 * Creates a PointsOfCareViewModel when the androidx Hilt ViewModel support asks for one. It keeps
 * Providers for the Firebase repository and analytics, and resolves them only at creation.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PointsOfCareViewModel_AssistedFactory implements ViewModelAssistedFactory<PointsOfCareViewModel> {
  private final Provider<FirebaseRepository> firebaseRepository;

  private final Provider<AppAnalytics> analytics;

  @Inject
  PointsOfCareViewModel_AssistedFactory(Provider<FirebaseRepository> firebaseRepository,
      Provider<AppAnalytics> analytics) {
    this.firebaseRepository = firebaseRepository;
    this.analytics = analytics;
  }

  @Override
  public PointsOfCareViewModel create(SavedStateHandle handle) {
    // Both Providers are called on every create. The SavedStateHandle is dropped, so this view
    // model receives no saved state.
    return new PointsOfCareViewModel(firebaseRepository.get(), analytics.get());
  }
}
