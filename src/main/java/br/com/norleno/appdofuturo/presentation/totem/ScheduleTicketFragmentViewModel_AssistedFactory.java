/*
 * Builds a ScheduleTicketFragmentViewModel whose only dependency is the Retrofit repository, taken
 * from an injected provider.
 */
package br.com.norleno.appdofuturo.presentation.totem;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.RetrofitRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ScheduleTicketFragmentViewModel_AssistedFactory implements ViewModelAssistedFactory<ScheduleTicketFragmentViewModel> {
  private final Provider<RetrofitRepository> retrofitRepository;

  @Inject
  ScheduleTicketFragmentViewModel_AssistedFactory(Provider<RetrofitRepository> retrofitRepository) {
    this.retrofitRepository = retrofitRepository;
  }

  @Override
  public ScheduleTicketFragmentViewModel create(SavedStateHandle handle) {
    // The repository is resolved from the provider on every create call rather than at injection
    // time. The SavedStateHandle is accepted to satisfy the interface but is not used.
    return new ScheduleTicketFragmentViewModel(retrofitRepository.get());
  }
}
