/*
 * Lets Dagger obtain MoreTypeMedicalCareViewModel_AssistedFactory through the Factory interface.
 * The static create method builds this wrapper from three providers, and get delegates to
 * newInstance. newInstance constructs the assisted factory around those same providers without
 * calling any of them, so dependency resolution stays deferred until a ViewModel is created.
 */
package br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare;

import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;
import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands the graph an assisted factory wired with the delegation, password use case and shared
 * prefs providers it was given.
 */
public final class MoreTypeMedicalCareViewModel_AssistedFactory_Factory implements Factory<MoreTypeMedicalCareViewModel_AssistedFactory> {
  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public MoreTypeMedicalCareViewModel_AssistedFactory_Factory(
      Provider<ITotemDelegation> delegationProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.delegationProvider = delegationProvider;
    this.generateTotemPasswordUseCaseProvider = generateTotemPasswordUseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  /**
   * Returns a new assisted factory on every call, all sharing the three stored providers.
   */
  @Override
  public MoreTypeMedicalCareViewModel_AssistedFactory get() {
    return newInstance(delegationProvider, generateTotemPasswordUseCaseProvider, sharedPrefProvider);
  }

  /**
   * Static entry point for building the wrapper; it only stores the providers and resolves
   * nothing.
   */
  public static MoreTypeMedicalCareViewModel_AssistedFactory_Factory create(
      Provider<ITotemDelegation> delegationProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new MoreTypeMedicalCareViewModel_AssistedFactory_Factory(delegationProvider, generateTotemPasswordUseCaseProvider, sharedPrefProvider);
  }

  /**
   * Can also be called directly with one's own providers. They are handed over as they are, not
   * unwrapped, which is why the assisted factory holds Provider fields.
   */
  public static MoreTypeMedicalCareViewModel_AssistedFactory newInstance(
      Provider<ITotemDelegation> delegation,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCase,
      Provider<SharedPref> sharedPref) {
    return new MoreTypeMedicalCareViewModel_AssistedFactory(delegation, generateTotemPasswordUseCase, sharedPref);
  }
}
