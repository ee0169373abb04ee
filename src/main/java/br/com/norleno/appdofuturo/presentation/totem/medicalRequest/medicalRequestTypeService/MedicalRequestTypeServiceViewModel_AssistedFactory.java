/*
 * Builds MedicalRequestTypeServiceViewModel instances for the androidx Hilt view-model factory.
 * The injected constructor stores one Provider per dependency, and create resolves each one only
 * when a view model is requested. The five dependencies go straight into the view model's
 * constructor, in the order that constructor takes them.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MedicalRequestTypeServiceViewModel_AssistedFactory implements ViewModelAssistedFactory<MedicalRequestTypeServiceViewModel> {
  /**
   * Providers are held rather than instances, so nothing is resolved when this factory is built,
   * and every create call asks each provider again.
   */
  private final Provider<IRetrofitRepository> retrofitRepository;

  private final Provider<ITotemDelegation> delegation;

  private final Provider<SharedPref> sharedPref;

  private final Provider<AppAnalytics> analytics;

  private final Provider<GenerateTotemPasswordUseCaseInterface> generateTotemPasswordUseCase;

  @Inject
  MedicalRequestTypeServiceViewModel_AssistedFactory(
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
  public MedicalRequestTypeServiceViewModel create(SavedStateHandle handle) {
    // The argument order must match the view model's constructor: repository, delegation, shared
    // preferences, analytics, then the password use case.
    return new MedicalRequestTypeServiceViewModel(retrofitRepository.get(), delegation.get(), sharedPref.get(), analytics.get(), generateTotemPasswordUseCase.get());
  }
}
