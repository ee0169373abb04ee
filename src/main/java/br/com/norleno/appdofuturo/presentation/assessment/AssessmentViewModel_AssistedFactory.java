/*
 * Creates AssessmentViewModel instances for Hilt. The RetrofitRepository Provider is resolved only
 * when create runs, so each ViewModel gets the repository the Provider yields at that call.
 */
package br.com.norleno.appdofuturo.presentation.assessment;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.RetrofitRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AssessmentViewModel_AssistedFactory implements ViewModelAssistedFactory<AssessmentViewModel> {
  private final Provider<RetrofitRepository> retrofitRepository;

  @Inject
  AssessmentViewModel_AssistedFactory(Provider<RetrofitRepository> retrofitRepository) {
    this.retrofitRepository = retrofitRepository;
  }

  @Override
  public AssessmentViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used, because AssessmentViewModel's constructor takes only the
    // repository.
    return new AssessmentViewModel(retrofitRepository.get());
  }
}
