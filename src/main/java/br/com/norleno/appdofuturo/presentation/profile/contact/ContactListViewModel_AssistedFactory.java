/*
 * Builds a ContactListViewModel from two injected providers, analytics and the Retrofit
 * repository. When create runs, it resolves each provider and passes the instances to the
 * constructor.
 */
package br.com.norleno.appdofuturo.presentation.profile.contact;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ContactListViewModel_AssistedFactory implements ViewModelAssistedFactory<ContactListViewModel> {
  private final Provider<AppAnalytics> analytics;

  private final Provider<RetrofitRepository> retrofitRepository;

  @Inject
  ContactListViewModel_AssistedFactory(Provider<AppAnalytics> analytics,
      Provider<RetrofitRepository> retrofitRepository) {
    this.analytics = analytics;
    this.retrofitRepository = retrofitRepository;
  }

  @Override
  public ContactListViewModel create(SavedStateHandle handle) {
    // Both get calls happen on each create call, so each view model receives whatever the
    // providers return at that moment. The SavedStateHandle argument is not used here.
    return new ContactListViewModel(analytics.get(), retrofitRepository.get());
  }
}
