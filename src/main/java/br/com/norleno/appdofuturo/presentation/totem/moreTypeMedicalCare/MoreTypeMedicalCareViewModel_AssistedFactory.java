/*
 * Builds MoreTypeMedicalCareViewModel instances on request from three providers, for
 * ITotemDelegation, the password use case interface and SharedPref. Dagger fills them through the
 * package-private constructor, and nothing is resolved until create runs. The matching module
 * publishes this object in the ViewModelAssistedFactory map.
 */
package br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;
import br.com.norleno.core.utils.SharedPref;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MoreTypeMedicalCareViewModel_AssistedFactory implements ViewModelAssistedFactory<MoreTypeMedicalCareViewModel> {
  private final Provider<ITotemDelegation> delegation;

  private final Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCase;

  private final Provider<SharedPref> sharedPref;

  @Inject
  MoreTypeMedicalCareViewModel_AssistedFactory(Provider<ITotemDelegation> delegation,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCase,
      Provider<SharedPref> sharedPref) {
    this.delegation = delegation;
    this.generateTotemPasswordUseCase = generateTotemPasswordUseCase;
    this.sharedPref = sharedPref;
  }

  @Override
  public MoreTypeMedicalCareViewModel create(SavedStateHandle handle) {
    // Calls get on each provider for every ViewModel built and passes the results in the
    // constructor's order. Whether they are new objects depends on how each binding is scoped.
    return new MoreTypeMedicalCareViewModel(delegation.get(), generateTotemPasswordUseCase.get(), sharedPref.get());
  }
}
