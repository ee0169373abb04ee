/*
 * Produces IdentificationServiceViewModel_AssistedFactory instances under Dagger's Factory
 * contract by forwarding five Providers into that class's constructor. A caller first uses the
 * static create, which stores the Providers, and then calls get, which delegates to newInstance.
 * newInstance can also be called directly when the Providers are already at hand. None of the
 * Providers is resolved here, so building the assisted factory triggers no dependency lookups.
 */
package br.com.norleno.appdofuturo.presentation.totem.identification;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;
import br.com.norleno.appdofuturo.utils.LoginStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentificationServiceViewModel_AssistedFactory_Factory implements Factory<IdentificationServiceViewModel_AssistedFactory> {
  /**
   * Each Provider field is passed on unchanged to the assisted factory, and the argument order in
   * get must match the parameter list of newInstance.
   */
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<LoginStorage> loginDataStoreProvider;

  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<GenerateTotemPasswordUseCaseInterface> useCaseInterfaceProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public IdentificationServiceViewModel_AssistedFactory_Factory(
      Provider<SharedPref> sharedPrefProvider, Provider<LoginStorage> loginDataStoreProvider,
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
  public IdentificationServiceViewModel_AssistedFactory get() {
    // Every call returns a fresh assisted factory, but all of them share these same five Provider
    // objects.
    return newInstance(sharedPrefProvider, loginDataStoreProvider, delegationProvider, useCaseInterfaceProvider, analyticsProvider);
  }

  /**
   * This static entry point only captures the Providers, and no assisted factory exists until get
   * is called.
   */
  public static IdentificationServiceViewModel_AssistedFactory_Factory create(
      Provider<SharedPref> sharedPrefProvider, Provider<LoginStorage> loginDataStoreProvider,
      Provider<ITotemDelegation> delegationProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> useCaseInterfaceProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new IdentificationServiceViewModel_AssistedFactory_Factory(sharedPrefProvider, loginDataStoreProvider, delegationProvider, useCaseInterfaceProvider, analyticsProvider);
  }

  /**
   * Skips the Factory wrapper and builds the assisted factory straight from the given Providers.
   */
  public static IdentificationServiceViewModel_AssistedFactory newInstance(
      Provider<SharedPref> sharedPref, Provider<LoginStorage> loginDataStore,
      Provider<ITotemDelegation> delegation,
      Provider<GenerateTotemPasswordUseCaseInterface> useCaseInterface,
      Provider<AppAnalytics> analytics) {
    return new IdentificationServiceViewModel_AssistedFactory(sharedPref, loginDataStore, delegation, useCaseInterface, analytics);
  }
}
