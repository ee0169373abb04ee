/*
 * Supplies ImcResultViewModel_AssistedFactory to the Dagger graph. The constructor, or the static
 * create method, keeps three providers, and each get call passes those same providers to
 * newInstance, which wraps them in a new assisted factory. Neither get nor newInstance calls the
 * providers' get, so no dependency is resolved until that factory creates a view model.
 */
package br.com.norleno.appdofuturo.presentation.imc;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImcResultViewModel_AssistedFactory_Factory implements Factory<ImcResultViewModel_AssistedFactory> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ImcResultViewModel_AssistedFactory_Factory(Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.analyticsProvider = analyticsProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public ImcResultViewModel_AssistedFactory get() {
    // A new assisted factory is built on every call; this class keeps no cached instance.
    return newInstance(analyticsProvider, retrofitRepositoryProvider, sharedPrefProvider);
  }

  public static ImcResultViewModel_AssistedFactory_Factory create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new ImcResultViewModel_AssistedFactory_Factory(analyticsProvider, retrofitRepositoryProvider, sharedPrefProvider);
  }

  /**
   * Static path that builds the assisted factory directly from providers, usable without a Factory
   * instance.
   */
  public static ImcResultViewModel_AssistedFactory newInstance(
      Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new ImcResultViewModel_AssistedFactory(analyticsProvider, retrofitRepositoryProvider, sharedPrefProvider);
  }
}
