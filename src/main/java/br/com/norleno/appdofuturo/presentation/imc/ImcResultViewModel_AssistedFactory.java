/*
 * Builds ImcResultViewModel instances on demand: the injected constructor keeps three providers,
 * and each create call pulls analytics, the retrofit repository and shared preferences from them,
 * in that order, into the view model constructor.
 */
package br.com.norleno.appdofuturo.presentation.imc;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ImcResultViewModel_AssistedFactory implements ViewModelAssistedFactory<ImcResultViewModel> {
  /**
   * Providers are stored instead of resolved objects, so nothing is fetched until a view model is
   * actually created.
   */
  private final Provider<AppAnalytics> analytics;

  private final Provider<RetrofitRepository> retrofitRepository;

  private final Provider<SharedPref> sharedPref;

  @Inject
  ImcResultViewModel_AssistedFactory(
      Provider<AppAnalytics> analytics,
      Provider<RetrofitRepository> retrofitRepository,
      Provider<SharedPref> sharedPref) {
    this.analytics = analytics;
    this.retrofitRepository = retrofitRepository;
    this.sharedPref = sharedPref;
  }

  @Override
  public ImcResultViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle argument is not passed on; only the three provided values reach the
    // view model.
    return new ImcResultViewModel(analytics.get(), retrofitRepository.get(), sharedPref.get());
  }
}
