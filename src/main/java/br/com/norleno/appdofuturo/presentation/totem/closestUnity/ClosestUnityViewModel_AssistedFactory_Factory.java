/*
 * Supplies ClosestUnityViewModel_AssistedFactory instances to the dependency graph. Its four
 * providers, for the repository interface, the totem delegation, shared preferences and analytics,
 * are stored at construction. On every get they are passed unchanged to newInstance, which
 * constructs a new assisted factory around them. The static create builds this factory, and
 * newInstance can be called on its own when providers are already at hand.
 */
package br.com.norleno.appdofuturo.presentation.totem.closestUnity;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClosestUnityViewModel_AssistedFactory_Factory implements Factory<ClosestUnityViewModel_AssistedFactory> {
  private final Provider<IRetrofitRepository> retrofitRepositoryProvider;

  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public ClosestUnityViewModel_AssistedFactory_Factory(
      Provider<IRetrofitRepository> retrofitRepositoryProvider,
      Provider<ITotemDelegation> delegationProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.delegationProvider = delegationProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ClosestUnityViewModel_AssistedFactory get() {
    // No provider is resolved here, so obtaining the assisted factory does not create a
    // repository, delegation, preferences or analytics instance. That waits for create on the
    // assisted factory.
    return newInstance(retrofitRepositoryProvider, delegationProvider, sharedPrefProvider, analyticsProvider);
  }

  public static ClosestUnityViewModel_AssistedFactory_Factory create(
      Provider<IRetrofitRepository> retrofitRepositoryProvider,
      Provider<ITotemDelegation> delegationProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new ClosestUnityViewModel_AssistedFactory_Factory(retrofitRepositoryProvider, delegationProvider, sharedPrefProvider, analyticsProvider);
  }

  public static ClosestUnityViewModel_AssistedFactory newInstance(
      Provider<IRetrofitRepository> retrofitRepository, Provider<ITotemDelegation> delegation,
      Provider<SharedPref> sharedPref, Provider<AppAnalytics> analytics) {
    // The argument order matches the assisted factory's constructor: repository, delegation,
    // preferences, analytics.
    return new ClosestUnityViewModel_AssistedFactory(retrofitRepository, delegation, sharedPref, analytics);
  }
}
