/*
 * Supplies TypeMedicalCareViewModel_AssistedFactory to Dagger through the Factory interface.
 * create stores the five providers, and get forwards them to newInstance. newInstance wraps them
 * in a new assisted factory without calling get on any, so the repository, delegation,
 * preferences, analytics and use case are only resolved once a ViewModel is requested. The
 * parameter order here has to stay in step with the assisted factory's constructor.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.viewModel;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one instance can hand out any number of assisted
 * factories.
 */
public final class TypeMedicalCareViewModel_AssistedFactory_Factory implements Factory<TypeMedicalCareViewModel_AssistedFactory> {
  private final Provider<IRetrofitRepository> retrofitRepositoryProvider;

  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider;

  public TypeMedicalCareViewModel_AssistedFactory_Factory(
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

  /**
   * Each call yields a distinct assisted factory; they all share the same five providers.
   */
  @Override
  public TypeMedicalCareViewModel_AssistedFactory get() {
    return newInstance(retrofitRepositoryProvider, delegationProvider, sharedPrefProvider, analyticsProvider, generateTotemPasswordUseCaseProvider);
  }

  /**
   * Static builder used in place of the constructor. It checks nothing, so a null provider only
   * surfaces when the assisted factory's create calls get on it.
   */
  public static TypeMedicalCareViewModel_AssistedFactory_Factory create(
      Provider<IRetrofitRepository> retrofitRepositoryProvider,
      Provider<ITotemDelegation> delegationProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider) {
    return new TypeMedicalCareViewModel_AssistedFactory_Factory(retrofitRepositoryProvider, delegationProvider, sharedPrefProvider, analyticsProvider, generateTotemPasswordUseCaseProvider);
  }

  /**
   * Takes providers, not values, and passes them through unchanged.
   */
  public static TypeMedicalCareViewModel_AssistedFactory newInstance(
      Provider<IRetrofitRepository> retrofitRepository, Provider<ITotemDelegation> delegation,
      Provider<SharedPref> sharedPref, Provider<AppAnalytics> analytics,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCase) {
    return new TypeMedicalCareViewModel_AssistedFactory(retrofitRepository, delegation, sharedPref, analytics, generateTotemPasswordUseCase);
  }
}
