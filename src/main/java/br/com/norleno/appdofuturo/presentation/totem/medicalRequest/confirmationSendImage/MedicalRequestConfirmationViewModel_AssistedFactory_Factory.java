/*
 * Supplies MedicalRequestConfirmationViewModel_AssistedFactory instances under Dagger's Factory
 * contract. A caller gets this object from the static create, which only records five Providers,
 * and then calls get, which forwards them through newInstance into the assisted factory's
 * constructor. No Provider is resolved here. Values are fetched only later, when the assisted
 * factory's create method builds the view model.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;
import br.com.norleno.appdofuturo.utils.LoginStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedicalRequestConfirmationViewModel_AssistedFactory_Factory implements Factory<MedicalRequestConfirmationViewModel_AssistedFactory> {
  /**
   * These five fields do not change after construction and are handed on as Provider objects, not
   * as resolved values.
   */
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<LoginStorage> loginDataStoreProvider;

  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider;

  private final Provider<RetrofitRepository> repositoryProvider;

  public MedicalRequestConfirmationViewModel_AssistedFactory_Factory(
      Provider<SharedPref> sharedPrefProvider, Provider<LoginStorage> loginDataStoreProvider,
      Provider<ITotemDelegation> delegationProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider,
      Provider<RetrofitRepository> repositoryProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.loginDataStoreProvider = loginDataStoreProvider;
    this.delegationProvider = delegationProvider;
    this.generateTotemPasswordUseCaseProvider = generateTotemPasswordUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MedicalRequestConfirmationViewModel_AssistedFactory get() {
    // A new assisted factory is built on each call, though every one wraps the same Provider
    // objects held by this instance.
    return newInstance(sharedPrefProvider, loginDataStoreProvider, delegationProvider, generateTotemPasswordUseCaseProvider, repositoryProvider);
  }

  /**
   * Captures the Providers without calling any of them.
   */
  public static MedicalRequestConfirmationViewModel_AssistedFactory_Factory create(
      Provider<SharedPref> sharedPrefProvider, Provider<LoginStorage> loginDataStoreProvider,
      Provider<ITotemDelegation> delegationProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider,
      Provider<RetrofitRepository> repositoryProvider) {
    return new MedicalRequestConfirmationViewModel_AssistedFactory_Factory(sharedPrefProvider, loginDataStoreProvider, delegationProvider, generateTotemPasswordUseCaseProvider, repositoryProvider);
  }

  /**
   * Constructs the assisted factory directly from the given Providers, with parameters in the same
   * order its constructor expects, and get relies on this method to avoid repeating the
   * construction.
   */
  public static MedicalRequestConfirmationViewModel_AssistedFactory newInstance(
      Provider<SharedPref> sharedPref, Provider<LoginStorage> loginDataStore,
      Provider<ITotemDelegation> delegation,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCase,
      Provider<RetrofitRepository> repository) {
    return new MedicalRequestConfirmationViewModel_AssistedFactory(sharedPref, loginDataStore, delegation, generateTotemPasswordUseCase, repository);
  }
}
