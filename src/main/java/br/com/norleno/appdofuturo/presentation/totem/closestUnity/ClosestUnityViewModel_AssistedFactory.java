/*
 * Builds a ClosestUnityViewModel from four injected providers: the repository interface, the totem
 * delegation, shared preferences and analytics. The providers are kept as given. When create runs,
 * it resolves all four and passes them to the constructor.
 */
package br.com.norleno.appdofuturo.presentation.totem.closestUnity;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ClosestUnityViewModel_AssistedFactory implements ViewModelAssistedFactory<ClosestUnityViewModel> {
  private final Provider<IRetrofitRepository> retrofitRepository;

  private final Provider<ITotemDelegation> delegation;

  private final Provider<SharedPref> sharedPref;

  private final Provider<AppAnalytics> analytics;

  @Inject
  ClosestUnityViewModel_AssistedFactory(Provider<IRetrofitRepository> retrofitRepository,
      Provider<ITotemDelegation> delegation, Provider<SharedPref> sharedPref,
      Provider<AppAnalytics> analytics) {
    this.retrofitRepository = retrofitRepository;
    this.delegation = delegation;
    this.sharedPref = sharedPref;
    this.analytics = analytics;
  }

  @Override
  public ClosestUnityViewModel create(SavedStateHandle handle) {
    // Each provider is resolved on every create call. The four arguments have distinct types, so
    // their order is fixed by the ClosestUnityViewModel constructor. The SavedStateHandle is not
    // forwarded.
    return new ClosestUnityViewModel(retrofitRepository.get(), delegation.get(), sharedPref.get(), analytics.get());
  }
}
