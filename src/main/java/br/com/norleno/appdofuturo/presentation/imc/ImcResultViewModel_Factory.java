/*
 * Builds ImcResultViewModel instances for Dagger. The factory keeps three providers, and each get
 * asks every provider for a value, then passes analytics, repository and shared preferences to the
 * constructor in that order. create only wraps the given providers without fetching anything,
 * while newInstance constructs directly from ready values for callers that already hold them.
 */
package br.com.norleno.appdofuturo.presentation.imc;

import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImcResultViewModel_Factory implements Factory<ImcResultViewModel> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ImcResultViewModel_Factory(Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider, Provider<SharedPref> sharedPrefProvider) {
    this.analyticsProvider = analyticsProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ImcResultViewModel get() {
    // Nothing is cached here, so every get yields a new view model; the providers' own scopes
    // decide whether the dependencies behind it are shared.
    return newInstance(analyticsProvider.get(), retrofitRepositoryProvider.get(), sharedPrefProvider.get());
  }

  public static ImcResultViewModel_Factory create(Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider, Provider<SharedPref> sharedPrefProvider) {
    return new ImcResultViewModel_Factory(analyticsProvider, retrofitRepositoryProvider, sharedPrefProvider);
  }

  // Parameter order mirrors the ImcResultViewModel constructor; reordering either side would
  // mismatch the arguments.
  public static ImcResultViewModel newInstance(AppAnalytics analytics,
      RetrofitRepository retrofitRepository, SharedPref sharedPref) {
    return new ImcResultViewModel(analytics, retrofitRepository, sharedPref);
  }
}
