/*
 * Creates MedicalRequestTypeServiceViewModel objects for dependency injection from five providers:
 * a Retrofit repository, a totem delegation, shared preferences, analytics and a
 * password-generating use case. The instance form keeps the providers and resolves them on each
 * get call. The static newInstance builds a view model from ready values. The constructor and
 * create only store the providers without calling them, so no dependency is resolved until get
 * runs.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService;

import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;
import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MedicalRequestTypeServiceViewModel_Factory implements Factory<MedicalRequestTypeServiceViewModel> {
  // Stored unresolved; get calls each provider once per view model it creates.
  private final Provider<IRetrofitRepository> retrofitRepositoryProvider;

  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider;

  public MedicalRequestTypeServiceViewModel_Factory(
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
  public MedicalRequestTypeServiceViewModel get() {
    // Calls every provider once per invocation, so each view model receives whatever those
    // providers return at that moment. Whether that is a shared or a new object depends on how
    // each provider is bound.
    return newInstance(retrofitRepositoryProvider.get(), delegationProvider.get(), sharedPrefProvider.get(), analyticsProvider.get(), generateTotemPasswordUseCaseProvider.get());
  }

  public static MedicalRequestTypeServiceViewModel_Factory create(
      Provider<IRetrofitRepository> retrofitRepositoryProvider,
      Provider<ITotemDelegation> delegationProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider) {
    return new MedicalRequestTypeServiceViewModel_Factory(retrofitRepositoryProvider, delegationProvider, sharedPrefProvider, analyticsProvider, generateTotemPasswordUseCaseProvider);
  }

  public static MedicalRequestTypeServiceViewModel newInstance(
      IRetrofitRepository retrofitRepository, ITotemDelegation delegation, SharedPref sharedPref,
      AppAnalytics analytics, GenerateTotemPasswordUseCaseInterface generateTotemPasswordUseCase) {
    // Arguments pass through unchanged; any null handling is left to the view model constructor.
    return new MedicalRequestTypeServiceViewModel(retrofitRepository, delegation, sharedPref, analytics, generateTotemPasswordUseCase);
  }
}
