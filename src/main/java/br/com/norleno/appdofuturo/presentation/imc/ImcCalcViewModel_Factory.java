/*
 * Creates ImcCalcViewModel instances for Dagger. The factory stores three providers, and each get
 * call resolves analytics, the Retrofit repository and SharedPref in that order. These values are
 * passed to newInstance, which calls the view model's constructor.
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
public final class ImcCalcViewModel_Factory implements Factory<ImcCalcViewModel> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ImcCalcViewModel_Factory(Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.analyticsProvider = analyticsProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ImcCalcViewModel get() {
    // Nothing is cached, so every call yields a new view model, with dependencies as fresh or as
    // shared as the providers make them.
    return newInstance(analyticsProvider.get(), retrofitRepositoryProvider.get(), sharedPrefProvider.get());
  }

  public static ImcCalcViewModel_Factory create(Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new ImcCalcViewModel_Factory(analyticsProvider, retrofitRepositoryProvider, sharedPrefProvider);
  }

  // The argument order mirrors the ImcCalcViewModel constructor; keep the two in step if the
  // constructor changes.
  public static ImcCalcViewModel newInstance(AppAnalytics analytics,
      RetrofitRepository retrofitRepository, SharedPref sharedPref) {
    return new ImcCalcViewModel(analytics, retrofitRepository, sharedPref);
  }
}
