/*
 * Creates CheckinCarouselViewModel instances for Hilt. It holds Providers for analytics and the
 * Firebase repository and resolves both only inside create, so each ViewModel gets the values
 * current at that call. The constructor order is analytics first, then repository.
 */
package br.com.norleno.appdofuturo.presentation.checkin.onboarding;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CheckinCarouselViewModel_AssistedFactory implements ViewModelAssistedFactory<CheckinCarouselViewModel> {
  private final Provider<AppAnalytics> analytics;

  private final Provider<FirebaseRepository> firebaseRepository;

  @Inject
  CheckinCarouselViewModel_AssistedFactory(Provider<AppAnalytics> analytics,
      Provider<FirebaseRepository> firebaseRepository) {
    this.analytics = analytics;
    this.firebaseRepository = firebaseRepository;
  }

  @Override
  public CheckinCarouselViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not forwarded. The argument order here must follow
    // CheckinCarouselViewModel's constructor, analytics before repository.
    return new CheckinCarouselViewModel(analytics.get(), firebaseRepository.get());
  }
}
