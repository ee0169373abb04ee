/*
 * Builds TypeMedicalCareViewModel instances from five dependency providers. The constructor and
 * create only store the providers, and nothing is resolved until get runs. get pulls one value
 * from each provider and passes them to newInstance, which calls the view model constructor.
 * newInstance can also be called directly when the five values are already in hand.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.viewModel;

import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;
import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TypeMedicalCareViewModel_Factory implements Factory<TypeMedicalCareViewModel> {
  private final Provider<IRetrofitRepository> retrofitRepositoryProvider;

  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider;

  public TypeMedicalCareViewModel_Factory(Provider<IRetrofitRepository> retrofitRepositoryProvider,
      Provider<ITotemDelegation> delegationProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider) {
    // The providers are kept rather than their values, so each dependency is fetched only when get
    // runs.
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.delegationProvider = delegationProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.analyticsProvider = analyticsProvider;
    this.generateTotemPasswordUseCaseProvider = generateTotemPasswordUseCaseProvider;
  }

  // Each call resolves all five providers again and returns a new TypeMedicalCareViewModel.
  @Override
  public TypeMedicalCareViewModel get() {
    return newInstance(retrofitRepositoryProvider.get(), delegationProvider.get(), sharedPrefProvider.get(), analyticsProvider.get(), generateTotemPasswordUseCaseProvider.get());
  }

  // A static equivalent of the constructor; it stores the providers without calling any of them.
  public static TypeMedicalCareViewModel_Factory create(
      Provider<IRetrofitRepository> retrofitRepositoryProvider,
      Provider<ITotemDelegation> delegationProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider) {
    return new TypeMedicalCareViewModel_Factory(retrofitRepositoryProvider, delegationProvider, sharedPrefProvider, analyticsProvider, generateTotemPasswordUseCaseProvider);
  }

  // Builds the view model from values that are already resolved, bypassing the providers. get
  // delegates here, so both routes construct it the same way.
  public static TypeMedicalCareViewModel newInstance(IRetrofitRepository retrofitRepository,
      ITotemDelegation delegation, SharedPref sharedPref, AppAnalytics analytics,
      GenerateTotemPasswordUseCaseInterface generateTotemPasswordUseCase) {
    return new TypeMedicalCareViewModel(retrofitRepository, delegation, sharedPref, analytics, generateTotemPasswordUseCase);
  }
}
