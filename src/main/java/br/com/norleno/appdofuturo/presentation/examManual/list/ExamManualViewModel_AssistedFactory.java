/*
 * Creates ExamManualViewModel instances on request from two injected providers, a Retrofit
 * repository and an analytics object. Both are stored when this factory is built and resolved only
 * inside create.
 */
package br.com.norleno.appdofuturo.presentation.examManual.list;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ExamManualViewModel_AssistedFactory implements ViewModelAssistedFactory<ExamManualViewModel> {
  private final Provider<RetrofitRepository> retrofitRepository;

  private final Provider<AppAnalytics> analytics;

  @Inject
  ExamManualViewModel_AssistedFactory(Provider<RetrofitRepository> retrofitRepository,
      Provider<AppAnalytics> analytics) {
    this.retrofitRepository = retrofitRepository;
    this.analytics = analytics;
  }

  @Override
  public ExamManualViewModel create(SavedStateHandle handle) {
    // The arguments follow the ViewModel constructor's order of repository then analytics, and
    // both providers are queried again on every call.
    return new ExamManualViewModel(retrofitRepository.get(), analytics.get());
  }
}
