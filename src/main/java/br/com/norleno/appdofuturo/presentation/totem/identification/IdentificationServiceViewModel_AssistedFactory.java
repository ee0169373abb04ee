/*
 * Builds an IdentificationServiceViewModel on demand from five injected Providers, implementing
 * the ViewModelAssistedFactory contract, whose create method receives a SavedStateHandle. The
 * constructor only stores the Providers and resolves none of them. When create runs, each Provider
 * is asked for its value, and the results go to the view model constructor in a fixed order.
 */
package br.com.norleno.appdofuturo.presentation.totem.identification;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;
import br.com.norleno.appdofuturo.presentation.totem.useCases.GenerateTotemPasswordUseCaseInterface;
import br.com.norleno.appdofuturo.utils.LoginStorage;

import javax.inject.Inject;
import javax.inject.Provider;

public final class IdentificationServiceViewModel_AssistedFactory implements ViewModelAssistedFactory<IdentificationServiceViewModel> {
  /**
   * These are held as Providers rather than instances, so each dependency is fetched when a view
   * model is created, not when this factory is built.
   */
  private final Provider<SharedPref> sharedPref;

  private final Provider<LoginStorage> loginDataStore;

  private final Provider<ITotemDelegation> delegation;

  private final Provider<GenerateTotemPasswordUseCaseInterface> useCaseInterface;

  private final Provider<AppAnalytics> analytics;

  @Inject
  IdentificationServiceViewModel_AssistedFactory(Provider<SharedPref> sharedPref,
      Provider<LoginStorage> loginDataStore, Provider<ITotemDelegation> delegation,
      Provider<GenerateTotemPasswordUseCaseInterface> useCaseInterface,
      Provider<AppAnalytics> analytics) {
    this.sharedPref = sharedPref;
    this.loginDataStore = loginDataStore;
    this.delegation = delegation;
    this.useCaseInterface = useCaseInterface;
    this.analytics = analytics;
  }

  @Override
  public IdentificationServiceViewModel create(SavedStateHandle handle) {
    return new IdentificationServiceViewModel(sharedPref.get(), loginDataStore.get(), delegation.get(), useCaseInterface.get(), analytics.get());
  }
}
