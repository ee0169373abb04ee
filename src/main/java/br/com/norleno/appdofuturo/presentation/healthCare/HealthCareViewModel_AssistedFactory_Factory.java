/*
 * Acts as a Dagger Factory for HealthCareViewModel_AssistedFactory that keeps two providers and
 * hands them, unresolved, to a new assisted factory each time get runs. The static create method
 * wraps the providers in this Factory. Both get and newInstance end in the same constructor call.
 */
package br.com.norleno.appdofuturo.presentation.healthCare;

import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthCareViewModel_AssistedFactory_Factory implements Factory<HealthCareViewModel_AssistedFactory> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public HealthCareViewModel_AssistedFactory_Factory(Provider<RetrofitRepository> repositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Nothing is cached: two get calls yield two distinct assisted factory objects that share the
   * same two providers.
   */
  @Override
  public HealthCareViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider, analyticsProvider);
  }

  public static HealthCareViewModel_AssistedFactory_Factory create(
      Provider<RetrofitRepository> repositoryProvider, Provider<AppAnalytics> analyticsProvider) {
    return new HealthCareViewModel_AssistedFactory_Factory(repositoryProvider, analyticsProvider);
  }

  public static HealthCareViewModel_AssistedFactory newInstance(
      Provider<RetrofitRepository> repositoryProvider, Provider<AppAnalytics> analyticsProvider) {
    return new HealthCareViewModel_AssistedFactory(repositoryProvider, analyticsProvider);
  }
}
