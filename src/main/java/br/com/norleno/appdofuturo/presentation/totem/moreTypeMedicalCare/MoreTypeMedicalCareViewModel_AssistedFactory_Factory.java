package br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare;

import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands the graph an assisted factory wired with the delegation and password use case providers it
 * was given.
 */
public final class MoreTypeMedicalCareViewModel_AssistedFactory_Factory implements Factory<MoreTypeMedicalCareViewModel_AssistedFactory> {
  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider;

  public MoreTypeMedicalCareViewModel_AssistedFactory_Factory(
      Provider<ITotemDelegation> delegationProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider) {
    this.delegationProvider = delegationProvider;
    this.generateTotemPasswordUseCaseProvider = generateTotemPasswordUseCaseProvider;
  }

  @Override
  public MoreTypeMedicalCareViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory. The providers pass through unresolved, so nothing
    // is fetched until create runs.
    return newInstance(delegationProvider, generateTotemPasswordUseCaseProvider);
  }

  public static MoreTypeMedicalCareViewModel_AssistedFactory_Factory create(
      Provider<ITotemDelegation> delegationProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider) {
    return new MoreTypeMedicalCareViewModel_AssistedFactory_Factory(delegationProvider, generateTotemPasswordUseCaseProvider);
  }

  /**
   * Static so callers can build the assisted factory without holding an instance of this class.
   */
  public static MoreTypeMedicalCareViewModel_AssistedFactory newInstance(
      Provider<ITotemDelegation> delegation,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCase) {
    return new MoreTypeMedicalCareViewModel_AssistedFactory(delegation, generateTotemPasswordUseCase);
  }
}
