/*
 * Supplies MedicalRequestTypeServiceViewModel_AssistedFactory to Dagger as a Factory. The five
 * providers given to the constructor or to the static create are kept, and each get call hands
 * those same providers to newInstance, which constructs a fresh assisted factory. No provider is
 * asked for a value here, so resolution waits until the assisted factory creates a view model. The
 * static newInstance also lets a caller build the assisted factory straight from providers,
 * without an instance of this class.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalRequestTypeServiceViewModel_AssistedFactory_Factory implements Factory<MedicalRequestTypeServiceViewModel_AssistedFactory> {
  /**
   * Each field keeps the provider it was given at construction unchanged, and get forwards the
   * provider objects themselves, not their values.
   */
  private final Provider<IRetrofitRepository> retrofitRepositoryProvider;

  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider;

  public MedicalRequestTypeServiceViewModel_AssistedFactory_Factory(
      Provider<IRetrofitRepository> retrofitRepositoryProvider,
      Provider<ITotemDelegation> delegationProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider) {
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.delegationProvider = delegationProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.analyticsProvider = analyticsProvider;
    this.generateTotemPasswordUseCaseProvider = generateTotemPasswordUseCaseProvider;
  }

  @Override
  public MedicalRequestTypeServiceViewModel_AssistedFactory get() {
    // A new assisted factory object is made on every call because nothing here caches the result,
    // so any reuse depends on how the caller holds this factory.
    return newInstance(retrofitRepositoryProvider, delegationProvider, sharedPrefProvider, analyticsProvider, generateTotemPasswordUseCaseProvider);
  }

  /**
   * Does the same as calling the constructor. The parameter order here is the order that get later
   * forwards to newInstance.
   */
  public static MedicalRequestTypeServiceViewModel_AssistedFactory_Factory create(
      Provider<IRetrofitRepository> retrofitRepositoryProvider,
      Provider<ITotemDelegation> delegationProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider) {
    return new MedicalRequestTypeServiceViewModel_AssistedFactory_Factory(retrofitRepositoryProvider, delegationProvider, sharedPrefProvider, analyticsProvider, generateTotemPasswordUseCaseProvider);
  }

  public static MedicalRequestTypeServiceViewModel_AssistedFactory newInstance(
      Provider<IRetrofitRepository> retrofitRepository, Provider<ITotemDelegation> delegation,
      Provider<SharedPref> sharedPref, Provider<AppAnalytics> analytics,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCase) {
    return new MedicalRequestTypeServiceViewModel_AssistedFactory(retrofitRepository, delegation, sharedPref, analytics, generateTotemPasswordUseCase);
  }
}
