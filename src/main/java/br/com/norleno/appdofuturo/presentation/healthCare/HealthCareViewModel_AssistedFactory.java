/*
 * Creates HealthCareViewModel instances from a Retrofit repository provider and an analytics
 * provider. It calls get on both at each create, so every new ViewModel is built from values
 * requested at that moment.
 */
package br.com.norleno.appdofuturo.presentation.healthCare;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HealthCareViewModel_AssistedFactory implements ViewModelAssistedFactory<HealthCareViewModel> {
  private final Provider<RetrofitRepository> repository;

  private final Provider<AppAnalytics> analytics;

  @Inject
  HealthCareViewModel_AssistedFactory(Provider<RetrofitRepository> repository,
      Provider<AppAnalytics> analytics) {
    this.repository = repository;
    this.analytics = analytics;
  }

  @Override
  public HealthCareViewModel create(SavedStateHandle handle) {
    // Arguments go in the ViewModel constructor's order: repository first, then analytics.
    return new HealthCareViewModel(repository.get(), analytics.get());
  }
}
