/*
 * Supplies MedicalRequestSendImageViewModel_AssistedFactory to Dagger as a Factory. The
 * constructor, or the static create, keeps five providers, and every get call passes those same
 * providers to newInstance, which builds a new assisted factory. No provider is asked for a value
 * at this stage, so resolution happens later, when the assisted factory creates a view model. The
 * static newInstance also builds the assisted factory directly from providers, without needing an
 * instance of this class.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalRequestSendImageViewModel_AssistedFactory_Factory implements Factory<MedicalRequestSendImageViewModel_AssistedFactory> {
  /**
   * Each field keeps the provider from construction as it is, and get forwards the provider
   * objects, not values taken from them.
   */
  private final Provider<IRetrofitRepository> retrofitRepositoryProvider;

  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider;

  public MedicalRequestSendImageViewModel_AssistedFactory_Factory(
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
  public MedicalRequestSendImageViewModel_AssistedFactory get() {
    // Nothing here caches the result, so each call returns a distinct assisted factory, and any
    // sharing depends on how the caller holds this factory.
    return newInstance(retrofitRepositoryProvider, delegationProvider, sharedPrefProvider, analyticsProvider, generateTotemPasswordUseCaseProvider);
  }

  /**
   * Does the same as the constructor. The parameter order here is the order that get later
   * forwards to newInstance.
   */
  public static MedicalRequestSendImageViewModel_AssistedFactory_Factory create(
      Provider<IRetrofitRepository> retrofitRepositoryProvider,
      Provider<ITotemDelegation> delegationProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider) {
    return new MedicalRequestSendImageViewModel_AssistedFactory_Factory(retrofitRepositoryProvider, delegationProvider, sharedPrefProvider, analyticsProvider, generateTotemPasswordUseCaseProvider);
  }

  public static MedicalRequestSendImageViewModel_AssistedFactory newInstance(
      Provider<IRetrofitRepository> retrofitRepository, Provider<ITotemDelegation> delegation,
      Provider<SharedPref> sharedPref, Provider<AppAnalytics> analytics,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCase) {
    return new MedicalRequestSendImageViewModel_AssistedFactory(retrofitRepository, delegation, sharedPref, analytics, generateTotemPasswordUseCase);
  }
}
