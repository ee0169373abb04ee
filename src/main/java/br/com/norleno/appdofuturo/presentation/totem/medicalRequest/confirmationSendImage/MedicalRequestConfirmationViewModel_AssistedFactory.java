/*
 * Builds a MedicalRequestConfirmationViewModel on demand through the ViewModelAssistedFactory
 * contract. It draws on Providers for shared preferences, login storage, totem delegation, the
 * totem password use case and the Retrofit repository. The constructor just keeps the Providers,
 * and create resolves each one and passes the values by position to the view model constructor.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;
import br.com.norleno.appdofuturo.utils.LoginStorage;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MedicalRequestConfirmationViewModel_AssistedFactory implements ViewModelAssistedFactory<MedicalRequestConfirmationViewModel> {
  private final Provider<SharedPref> sharedPref;

  private final Provider<LoginStorage> loginDataStore;

  private final Provider<ITotemDelegation> delegation;

  private final Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCase;

  /**
   * Unlike the identification factory, this one takes a repository as its fifth dependency rather
   * than analytics.
   */
  private final Provider<RetrofitRepository> repository;

  @Inject
  MedicalRequestConfirmationViewModel_AssistedFactory(Provider<SharedPref> sharedPref,
      Provider<LoginStorage> loginDataStore, Provider<ITotemDelegation> delegation,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCase,
      Provider<RetrofitRepository> repository) {
    this.sharedPref = sharedPref;
    this.loginDataStore = loginDataStore;
    this.delegation = delegation;
    this.generateTotemPasswordUseCase = generateTotemPasswordUseCase;
    this.repository = repository;
  }

  @Override
  public MedicalRequestConfirmationViewModel create(SavedStateHandle handle) {
    // Each Provider is resolved at this call, so a view model built later receives whatever the
    // Providers return at that moment.
    return new MedicalRequestConfirmationViewModel(sharedPref.get(), loginDataStore.get(), delegation.get(), generateTotemPasswordUseCase.get(), repository.get());
  }
}
