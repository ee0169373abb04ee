/*
 * Supplies ClosestUnityViewModel instances to Dagger from four providers: a repository, a totem
 * delegation, shared preferences and analytics. The constructor and create only store the
 * providers, so no dependency is resolved until get runs. get pulls one value from each provider
 * and hands them to newInstance, which calls the view model constructor in that fixed order. Each
 * get call therefore produces a separate view model.
 */
package br.com.norleno.appdofuturo.presentation.totem.closestUnity;

import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClosestUnityViewModel_Factory implements Factory<ClosestUnityViewModel> {
  /**
   * Providers are kept instead of resolved values so every get call asks each provider afresh.
   */
  private final Provider<IRetrofitRepository> retrofitRepositoryProvider;

  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public ClosestUnityViewModel_Factory(
      Provider<IRetrofitRepository> retrofitRepositoryProvider,
      Provider<ITotemDelegation> delegationProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.delegationProvider = delegationProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ClosestUnityViewModel get() {
    return newInstance(retrofitRepositoryProvider.get(), delegationProvider.get(), sharedPrefProvider.get(), analyticsProvider.get());
  }

  public static ClosestUnityViewModel_Factory create(
      Provider<IRetrofitRepository> retrofitRepositoryProvider,
      Provider<ITotemDelegation> delegationProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider) {
    // Returns a new factory on each call; no single instance is shared here.
    return new ClosestUnityViewModel_Factory(retrofitRepositoryProvider, delegationProvider, sharedPrefProvider, analyticsProvider);
  }

  public static ClosestUnityViewModel newInstance(IRetrofitRepository retrofitRepository,
      ITotemDelegation delegation, SharedPref sharedPref, AppAnalytics analytics) {
    // Static so code that already holds resolved dependencies can build the view model without
    // going through the providers.
    return new ClosestUnityViewModel(retrofitRepository, delegation, sharedPref, analytics);
  }
}
