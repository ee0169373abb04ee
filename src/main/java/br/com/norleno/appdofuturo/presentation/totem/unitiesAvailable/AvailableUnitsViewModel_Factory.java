/*
 * Builds AvailableUnitsViewModel instances from four dependency providers. The constructor and
 * create only store the providers. get resolves each provider and passes the four values, in
 * constructor order, to newInstance, which creates the view model.
 */
package br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable;

import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvailableUnitsViewModel_Factory implements Factory<AvailableUnitsViewModel> {
  // The providers are held rather than their values, so the dependencies are fetched only when get
  // runs.
  private final Provider<IRetrofitRepository> retrofitRepositoryProvider;

  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public AvailableUnitsViewModel_Factory(
      Provider<IRetrofitRepository> retrofitRepositoryProvider,
      Provider<ITotemDelegation> delegationProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.delegationProvider = delegationProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Each call resolves the providers again and returns a new AvailableUnitsViewModel.
  @Override
  public AvailableUnitsViewModel get() {
    return newInstance(retrofitRepositoryProvider.get(), delegationProvider.get(), sharedPrefProvider.get(), analyticsProvider.get());
  }

  // A static equivalent of the constructor; no provider is called yet.
  public static AvailableUnitsViewModel_Factory create(
      Provider<IRetrofitRepository> retrofitRepositoryProvider,
      Provider<ITotemDelegation> delegationProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new AvailableUnitsViewModel_Factory(retrofitRepositoryProvider, delegationProvider, sharedPrefProvider, analyticsProvider);
  }

  // Constructs the view model from values already resolved, skipping the providers. get goes
  // through here too, so both paths build it the same way.
  public static AvailableUnitsViewModel newInstance(IRetrofitRepository retrofitRepository,
      ITotemDelegation delegation, SharedPref sharedPref, AppAnalytics analytics) {
    return new AvailableUnitsViewModel(retrofitRepository, delegation, sharedPref, analytics);
  }
}
