/*
 * Builds AvailableUnitsViewModel instances on request from four providers: IRetrofitRepository,
 * ITotemDelegation, SharedPref and AppAnalytics. Dagger fills them through the package-private
 * constructor, and the matching module publishes this object in the ViewModelAssistedFactory map.
 */
package br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.IRetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.appdofuturo.presentation.totem.ITotemDelegation;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AvailableUnitsViewModel_AssistedFactory implements ViewModelAssistedFactory<AvailableUnitsViewModel> {
  private final Provider<IRetrofitRepository> retrofitRepository;

  private final Provider<ITotemDelegation> delegation;

  private final Provider<SharedPref> sharedPref;

  private final Provider<AppAnalytics> analytics;

  @Inject
  AvailableUnitsViewModel_AssistedFactory(Provider<IRetrofitRepository> retrofitRepository,
      Provider<ITotemDelegation> delegation, Provider<SharedPref> sharedPref,
      Provider<AppAnalytics> analytics) {
    this.retrofitRepository = retrofitRepository;
    this.delegation = delegation;
    this.sharedPref = sharedPref;
    this.analytics = analytics;
  }

  @Override
  public AvailableUnitsViewModel create(SavedStateHandle handle) {
    // Resolves all four providers only at this point, once per ViewModel, and passes them in
    // constructor order. Unlike the type medical care factory, no password use case is involved.
    return new AvailableUnitsViewModel(retrofitRepository.get(), delegation.get(), sharedPref.get(), analytics.get());
  }
}
