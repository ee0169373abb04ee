/*
 * Supplies AddressListViewModel instances to Dagger from three providers: analytics, the Retrofit
 * repository and SharedPref. get() pulls one value from each provider and hands them to the static
 * newInstance, which calls the constructor. create is the same as the public constructor.
 */
package br.com.norleno.appdofuturo.presentation.profile.address;

import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListViewModel_Factory implements Factory<AddressListViewModel> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public AddressListViewModel_Factory(Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.analyticsProvider = analyticsProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public AddressListViewModel get() {
    // A new ViewModel is built on each call, and every provider is asked again, so sharing of
    // dependencies rests on provider scope.
    return newInstance(analyticsProvider.get(), retrofitRepositoryProvider.get(), sharedPrefProvider.get());
  }

  public static AddressListViewModel_Factory create(Provider<AppAnalytics> analyticsProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new AddressListViewModel_Factory(analyticsProvider, retrofitRepositoryProvider, sharedPrefProvider);
  }

  public static AddressListViewModel newInstance(AppAnalytics analytics,
      RetrofitRepository retrofitRepository, SharedPref sharedPref) {
    // The arguments must match the constructor's order: analytics, Retrofit repository,
    // SharedPref.
    return new AddressListViewModel(analytics, retrofitRepository, sharedPref);
  }
}
