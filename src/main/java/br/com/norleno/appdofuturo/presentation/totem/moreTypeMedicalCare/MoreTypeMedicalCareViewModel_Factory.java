/*
 * Builds MoreTypeMedicalCareViewModel instances for Dagger from three providers: delegation,
 * password use case and shared preferences. get() resolves every provider on each call and passes
 * the values to newInstance(), which alone calls the constructor. create() only wraps the
 * providers. Nothing is cached, so each get() returns a new view model.
 */
package br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare;

import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;
import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreTypeMedicalCareViewModel_Factory implements Factory<MoreTypeMedicalCareViewModel> {
  private final Provider<ITotemDelegation> delegationProvider;

  private final Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public MoreTypeMedicalCareViewModel_Factory(Provider<ITotemDelegation> delegationProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.delegationProvider = delegationProvider;
    this.generateTotemPasswordUseCaseProvider = generateTotemPasswordUseCaseProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public MoreTypeMedicalCareViewModel get() {
    // The argument order differs from the field declaration order only in name, not in position:
    // it must match the constructor order of delegation, use case, then shared preferences.
    return newInstance(delegationProvider.get(), generateTotemPasswordUseCaseProvider.get(), sharedPrefProvider.get());
  }

  public static MoreTypeMedicalCareViewModel_Factory create(
      Provider<ITotemDelegation> delegationProvider,
      Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCaseProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new MoreTypeMedicalCareViewModel_Factory(delegationProvider, generateTotemPasswordUseCaseProvider, sharedPrefProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without
   * providers. The parameter order must match the constructor exactly.
   */
  public static MoreTypeMedicalCareViewModel newInstance(ITotemDelegation delegation,
      GenerateTotemPasswordUseCaseInterface generateTotemPasswordUseCase, SharedPref sharedPref) {
    return new MoreTypeMedicalCareViewModel(delegation, generateTotemPasswordUseCase, sharedPref);
  }
}
