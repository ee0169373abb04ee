/*
 * Builds MedicalRequestConfirmationViewModel for Dagger from five providers: shared preferences,
 * login storage, the totem delegation, the totem password use case and the Retrofit repository.
 * create only stores the providers. Each get call asks every provider for a value and passes the
 * values to newInstance, which calls the constructor. newInstance can also be called directly with
 * ready values, without any providers.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage;

import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;
import br.com.norleno.appdofuturo.utils.LoginStorage;
import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MedicalRequestConfirmationViewModel_Factory implements Factory<MedicalRequestConfirmationViewModel> {
  // Providers are kept instead of values, so dependencies are resolved at each get; whether that
  // yields a new object or a shared one depends on each provider's binding.
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<LoginStorage> loginDataStoreProvider;

  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider;

  private final Provider<RetrofitRepository> repositoryProvider;

  public MedicalRequestConfirmationViewModel_Factory(Provider<SharedPref> sharedPrefProvider,
      Provider<LoginStorage> loginDataStoreProvider, Provider<ITotemDelegation> delegationProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider,
      Provider<RetrofitRepository> repositoryProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.loginDataStoreProvider = loginDataStoreProvider;
    this.delegationProvider = delegationProvider;
    this.generateTotemPasswordUseCaseProvider = generateTotemPasswordUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MedicalRequestConfirmationViewModel get() {
    // Values are fetched and passed in the same order as newInstance's parameters, which is also
    // the constructor's order.
    return newInstance(sharedPrefProvider.get(), loginDataStoreProvider.get(), delegationProvider.get(), generateTotemPasswordUseCaseProvider.get(), repositoryProvider.get());
  }

  public static MedicalRequestConfirmationViewModel_Factory create(
      Provider<SharedPref> sharedPrefProvider, Provider<LoginStorage> loginDataStoreProvider,
      Provider<ITotemDelegation> delegationProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider,
      Provider<RetrofitRepository> repositoryProvider) {
    return new MedicalRequestConfirmationViewModel_Factory(sharedPrefProvider, loginDataStoreProvider, delegationProvider, generateTotemPasswordUseCaseProvider, repositoryProvider);
  }

  // Direct construction that skips the providers, with the same five dependencies in constructor
  // order.
  public static MedicalRequestConfirmationViewModel newInstance(SharedPref sharedPref,
      LoginStorage loginDataStore, ITotemDelegation delegation,
      GenerateTotemPasswordUseCaseInterface generateTotemPasswordUseCase,
      RetrofitRepository repository) {
    return new MedicalRequestConfirmationViewModel(sharedPref, loginDataStore, delegation, generateTotemPasswordUseCase, repository);
  }
}
