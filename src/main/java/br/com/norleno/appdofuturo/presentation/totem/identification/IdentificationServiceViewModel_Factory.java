/*
 * Supplies IdentificationServiceViewModel instances to Dagger from five providers: shared
 * preferences, login storage, a totem delegation, a GenerateTotemPasswordUseCaseInterface and
 * analytics. The constructor and create only keep the providers. get resolves each one at call
 * time and hands the values to newInstance, which calls the view model constructor. Each get call
 * therefore builds a fresh view model, while the providers decide whether the dependencies inside
 * it are shared.
 */
package br.com.norleno.appdofuturo.presentation.totem.identification;

import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;
import br.com.norleno.appdofuturo.utils.LoginStorage;
import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentificationServiceViewModel_Factory implements Factory<IdentificationServiceViewModel> {
  /**
   * Providers are held unresolved so each get call obtains its values at that moment.
   */
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<LoginStorage> loginDataStoreProvider;

  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<GenerateTotemPasswordUseCaseInterface> useCaseInterfaceProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public IdentificationServiceViewModel_Factory(Provider<SharedPref> sharedPrefProvider,
      Provider<LoginStorage> loginDataStoreProvider,
      Provider<ITotemDelegation> delegationProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> useCaseInterfaceProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.loginDataStoreProvider = loginDataStoreProvider;
    this.delegationProvider = delegationProvider;
    this.useCaseInterfaceProvider = useCaseInterfaceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IdentificationServiceViewModel get() {
    // Values are passed in the view model constructor's order: preferences, login storage,
    // delegation, use case, analytics.
    return newInstance(sharedPrefProvider.get(), loginDataStoreProvider.get(), delegationProvider.get(), useCaseInterfaceProvider.get(), analyticsProvider.get());
  }

  public static IdentificationServiceViewModel_Factory create(
      Provider<SharedPref> sharedPrefProvider, Provider<LoginStorage> loginDataStoreProvider,
      Provider<ITotemDelegation> delegationProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> useCaseInterfaceProvider,
      Provider<AppAnalytics> analyticsProvider) {
    // Returns a new factory on every call; unlike the key factory, no single instance is shared.
    return new IdentificationServiceViewModel_Factory(sharedPrefProvider, loginDataStoreProvider, delegationProvider, useCaseInterfaceProvider, analyticsProvider);
  }

  public static IdentificationServiceViewModel newInstance(SharedPref sharedPref,
      LoginStorage loginDataStore, ITotemDelegation delegation,
      GenerateTotemPasswordUseCaseInterface useCaseInterface, AppAnalytics analytics) {
    // Static entry point for building the view model directly from values already resolved,
    // bypassing the providers.
    return new IdentificationServiceViewModel(sharedPref, loginDataStore, delegation, useCaseInterface, analytics);
  }
}
