/*
 * Creates MedicalRequestSendImageViewModel instances for the androidx Hilt view-model factory. The
 * injected constructor keeps a Provider for each of five dependencies, and create calls get on
 * each one only when a view model is asked for. The resolved values go into the view model's
 * constructor in its parameter order.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MedicalRequestSendImageViewModel_AssistedFactory implements ViewModelAssistedFactory<MedicalRequestSendImageViewModel> {
  /**
   * Each field holds a Provider, not a value, so building this factory resolves nothing and each
   * create call asks the provider anew.
   */
  private final Provider<IRetrofitRepository> retrofitRepository;

  private final Provider<ITotemDelegation> delegation;

  private final Provider<SharedPref> sharedPref;

  private final Provider<AppAnalytics> analytics;

  private final Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCase;

  @Inject
  MedicalRequestSendImageViewModel_AssistedFactory(
      Provider<IRetrofitRepository> retrofitRepository, Provider<ITotemDelegation> delegation,
      Provider<SharedPref> sharedPref, Provider<AppAnalytics> analytics,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCase) {
    this.retrofitRepository = retrofitRepository;
    this.delegation = delegation;
    this.sharedPref = sharedPref;
    this.analytics = analytics;
    this.generateTotemPasswordUseCase = generateTotemPasswordUseCase;
  }

  @Override
  public MedicalRequestSendImageViewModel create(SavedStateHandle handle) {
    // The argument order must follow the view model's constructor: repository, delegation, shared
    // preferences, analytics, then the password use case.
    return new MedicalRequestSendImageViewModel(retrofitRepository.get(), delegation.get(), sharedPref.get(), analytics.get(), generateTotemPasswordUseCase.get());
  }
}
