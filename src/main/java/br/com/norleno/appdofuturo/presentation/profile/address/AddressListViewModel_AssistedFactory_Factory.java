/*
 * Supplies AddressListViewModel_AssistedFactory instances to the dependency graph. The three
 * providers are stored at construction. Every get call passes those same providers, not their
 * values, to newInstance, which wraps them in a fresh assisted factory. The static create builds
 * this factory from providers, and newInstance can also be called directly to skip it.
 */
package br.com.norleno.appdofuturo.presentation.profile.address;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListViewModel_AssistedFactory_Factory implements Factory<AddressListViewModel_AssistedFactory> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public AddressListViewModel_AssistedFactory_Factory(Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.analyticsProvider = analyticsProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public AddressListViewModel_AssistedFactory get() {
    // Because the Provider objects are handed over unresolved, calling get does not create any
    // analytics, repository or preferences instance. That waits until the assisted factory's
    // create runs.
    return newInstance(analyticsProvider, retrofitRepositoryProvider, sharedPrefProvider);
  }

  public static AddressListViewModel_AssistedFactory_Factory create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new AddressListViewModel_AssistedFactory_Factory(analyticsProvider, retrofitRepositoryProvider, sharedPrefProvider);
  }

  public static AddressListViewModel_AssistedFactory newInstance(
      Provider<AppAnalytics> analytics, Provider<RetrofitRepository> retrofitRepository,
      Provider<SharedPref> sharedPref) {
    return new AddressListViewModel_AssistedFactory(analytics, retrofitRepository, sharedPref);
  }
}
