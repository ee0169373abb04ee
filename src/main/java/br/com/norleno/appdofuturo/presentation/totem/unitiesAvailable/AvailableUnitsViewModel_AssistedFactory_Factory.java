/*
 * Supplies AvailableUnitsViewModel_AssistedFactory to Dagger via the Factory interface. create
 * stores the four providers. Each get call passes them through newInstance into a new assisted
 * factory without resolving any of them, so every dependency stays deferred until a ViewModel is
 * built.
 */
package br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state apart from the four final providers, so repeated get calls behave the same.
 */
public final class AvailableUnitsViewModel_AssistedFactory_Factory implements Factory<AvailableUnitsViewModel_AssistedFactory> {
  private final Provider<IRetrofitRepository> retrofitRepositoryProvider;

  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public AvailableUnitsViewModel_AssistedFactory_Factory(
      Provider<IRetrofitRepository> retrofitRepositoryProvider,
      Provider<ITotemDelegation> delegationProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.delegationProvider = delegationProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns a new assisted factory each time, all backed by the same providers.
   */
  @Override
  public AvailableUnitsViewModel_AssistedFactory get() {
    return newInstance(retrofitRepositoryProvider, delegationProvider, sharedPrefProvider, analyticsProvider);
  }

  /**
   * Static builder that stores the providers unchecked, so a null one only fails when create on
   * the assisted factory calls get.
   */
  public static AvailableUnitsViewModel_AssistedFactory_Factory create(
      Provider<IRetrofitRepository> retrofitRepositoryProvider,
      Provider<ITotemDelegation> delegationProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new AvailableUnitsViewModel_AssistedFactory_Factory(retrofitRepositoryProvider, delegationProvider, sharedPrefProvider, analyticsProvider);
  }

  /**
   * Passes the providers through unchanged, in the assisted factory's constructor order.
   */
  public static AvailableUnitsViewModel_AssistedFactory newInstance(
      Provider<IRetrofitRepository> retrofitRepository, Provider<ITotemDelegation> delegation,
      Provider<SharedPref> sharedPref, Provider<AppAnalytics> analytics) {
    return new AvailableUnitsViewModel_AssistedFactory(retrofitRepository, delegation, sharedPref, analytics);
  }
}
