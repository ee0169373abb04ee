/*
 * Builds an AddressListViewModel on request. The injector hands in providers for analytics, the
 * Retrofit repository and shared preferences. When create runs, it pulls one instance from each
 * provider and passes them to the view model constructor.
 */
package br.com.norleno.appdofuturo.presentation.profile.address;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.core.utils.SharedPref;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AddressListViewModel_AssistedFactory implements ViewModelAssistedFactory<AddressListViewModel> {
  private final Provider<AppAnalytics> analytics;

  private final Provider<RetrofitRepository> retrofitRepository;

  private final Provider<SharedPref> sharedPref;

  @Inject
  AddressListViewModel_AssistedFactory(Provider<AppAnalytics> analytics,
      Provider<RetrofitRepository> retrofitRepository, Provider<SharedPref> sharedPref) {
    this.analytics = analytics;
    this.retrofitRepository = retrofitRepository;
    this.sharedPref = sharedPref;
  }

  @Override
  public AddressListViewModel create(SavedStateHandle handle) {
    // The providers are resolved only here, so each new view model gets whatever they return at
    // that moment. The SavedStateHandle is not forwarded.
    return new AddressListViewModel(analytics.get(), retrofitRepository.get(), sharedPref.get());
  }
}
