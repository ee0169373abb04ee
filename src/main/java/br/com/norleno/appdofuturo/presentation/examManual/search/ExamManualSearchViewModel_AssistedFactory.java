/*
 * Builds ExamManualSearchViewModel instances on request from three stored dependency providers,
 * which it resolves only when create runs. Each create call asks every provider for its value at
 * that moment, so a ViewModel receives what the providers return then, not values captured when
 * this factory was built.
 */
package br.com.norleno.appdofuturo.presentation.examManual.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ExamManualSearchViewModel_AssistedFactory implements ViewModelAssistedFactory<ExamManualSearchViewModel> {
  private final Provider<RetrofitRepository> retrofitRepository;

  private final Provider<FirebaseRepository> firebaseRepository;

  private final Provider<AppAnalytics> analytics;

  /**
   * The constructor is package-private and marked for injection, so the injector or a class in
   * this package supplies the providers; it stores them without calling get.
   */
  @Inject
  ExamManualSearchViewModel_AssistedFactory(Provider<RetrofitRepository> retrofitRepository,
      Provider<FirebaseRepository> firebaseRepository, Provider<AppAnalytics> analytics) {
    this.retrofitRepository = retrofitRepository;
    this.firebaseRepository = firebaseRepository;
    this.analytics = analytics;
  }

  @Override
  public ExamManualSearchViewModel create(SavedStateHandle handle) {
    // Arguments follow the ViewModel constructor's order: Retrofit repository, Firebase
    // repository, then analytics.
    return new ExamManualSearchViewModel(retrofitRepository.get(), firebaseRepository.get(), analytics.get());
  }
}
