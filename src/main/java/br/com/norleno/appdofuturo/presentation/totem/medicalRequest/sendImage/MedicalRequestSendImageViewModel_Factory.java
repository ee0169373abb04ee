/*
 * Builds MedicalRequestSendImageViewModel instances for Dagger from one Provider per constructor
 * dependency, and resolves all five providers each time get() runs. The static create() wraps a
 * set of providers in a new factory. The static newInstance() is the only place that calls the
 * view model's constructor, so get() and any caller that already holds the dependencies use the
 * same argument order. Nothing is cached here, so every get() call builds a new view model.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage;

import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;
import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalRequestSendImageViewModel_Factory implements Factory<MedicalRequestSendImageViewModel> {
  private final Provider<IRetrofitRepository> retrofitRepositoryProvider;

  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider;

  public MedicalRequestSendImageViewModel_Factory(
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
  public MedicalRequestSendImageViewModel get() {
    // Providers are read in constructor order: repository, delegation, shared preferences,
    // analytics, then the password use case. Whether each provider returns a shared or a new
    // object depends on that provider's own scope, not on this class.
    return newInstance(retrofitRepositoryProvider.get(), delegationProvider.get(), sharedPrefProvider.get(), analyticsProvider.get(), generateTotemPasswordUseCaseProvider.get());
  }

  /**
   * Only stores the providers and resolves nothing, so it is cheap to call while the graph is
   * being wired.
   */
  public static MedicalRequestSendImageViewModel_Factory create(
      Provider<IRetrofitRepository> retrofitRepositoryProvider,
      Provider<ITotemDelegation> delegationProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider) {
    return new MedicalRequestSendImageViewModel_Factory(retrofitRepositoryProvider, delegationProvider, sharedPrefProvider, analyticsProvider, generateTotemPasswordUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it needs no providers. Its parameter order
   * must match the view model constructor exactly.
   */
  public static MedicalRequestSendImageViewModel newInstance(
      IRetrofitRepository retrofitRepository, ITotemDelegation delegation, SharedPref sharedPref,
      AppAnalytics analytics,
      GenerateTotemPasswordUseCaseInterface generateTotemPasswordUseCase) {
    return new MedicalRequestSendImageViewModel(retrofitRepository, delegation, sharedPref, analytics, generateTotemPasswordUseCase);
  }
}
