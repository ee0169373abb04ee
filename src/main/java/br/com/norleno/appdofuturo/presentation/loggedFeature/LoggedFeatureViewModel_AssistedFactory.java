/*
 * Builds LoggedFeatureViewModel instances on demand: the injected constructor keeps three
 * providers, and each create call resolves the Firebase repository, the retrofit repository and
 * analytics, in that order, and passes them to the view model constructor.
 */
package br.com.norleno.appdofuturo.presentation.loggedFeature;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoggedFeatureViewModel_AssistedFactory implements ViewModelAssistedFactory<LoggedFeatureViewModel> {
  /**
   * Providers are stored instead of resolved objects, so nothing is fetched until a view model is
   * actually created.
   */
  private final Provider<FirebaseRepository> firebaseRepository;

  private final Provider<RetrofitRepository> retrofitRepository;

  private final Provider<AppAnalytics> analytics;

  @Inject
  LoggedFeatureViewModel_AssistedFactory(Provider<FirebaseRepository> firebaseRepository,
      Provider<RetrofitRepository> retrofitRepository, Provider<AppAnalytics> analytics) {
    this.firebaseRepository = firebaseRepository;
    this.retrofitRepository = retrofitRepository;
    this.analytics = analytics;
  }

  @Override
  public LoggedFeatureViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle argument is not passed on; argument order here must match the view
    // model constructor.
    return new LoggedFeatureViewModel(firebaseRepository.get(), retrofitRepository.get(), analytics.get());
  }
}
