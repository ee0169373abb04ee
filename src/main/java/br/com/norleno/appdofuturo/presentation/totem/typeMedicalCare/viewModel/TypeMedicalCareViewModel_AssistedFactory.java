/*
 * Builds TypeMedicalCareViewModel instances on request from five providers: IRetrofitRepository,
 * ITotemDelegation, SharedPref, AppAnalytics and the password use case interface. Dagger fills the
 * providers through the package-private constructor, and nothing is resolved until create runs.
 * The matching module then exposes this object under the ViewModel's class name.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.viewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TypeMedicalCareViewModel_AssistedFactory implements ViewModelAssistedFactory<TypeMedicalCareViewModel> {
  private final Provider<IRetrofitRepository> retrofitRepository;

  private final Provider<ITotemDelegation> delegation;

  private final Provider<SharedPref> sharedPref;

  private final Provider<AppAnalytics> analytics;

  private final Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCase;

  @Inject
  TypeMedicalCareViewModel_AssistedFactory(Provider<IRetrofitRepository> retrofitRepository,
      Provider<ITotemDelegation> delegation, Provider<SharedPref> sharedPref,
      Provider<AppAnalytics> analytics,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCase) {
    this.retrofitRepository = retrofitRepository;
    this.delegation = delegation;
    this.sharedPref = sharedPref;
    this.analytics = analytics;
    this.generateTotemPasswordUseCase = generateTotemPasswordUseCase;
  }

  @Override
  public TypeMedicalCareViewModel create(SavedStateHandle handle) {
    // Calls get on all five providers for every ViewModel built and passes the results in the
    // ViewModel constructor's order. Adding a dependency means adding a new field, a constructor
    // parameter and an argument here.
    return new TypeMedicalCareViewModel(retrofitRepository.get(), delegation.get(), sharedPref.get(), analytics.get(), generateTotemPasswordUseCase.get());
  }
}
