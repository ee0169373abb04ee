/*
 * Creates CheckinFormViewModel instances for Hilt. The FirebaseRepository Provider is held
 * unresolved and is asked for a value only when create runs, once per ViewModel.
 */
package br.com.norleno.appdofuturo.presentation.checkin.form;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.FirebaseRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CheckinFormViewModel_AssistedFactory implements ViewModelAssistedFactory<CheckinFormViewModel> {
  private final Provider<FirebaseRepository> firebaseRepository;

  @Inject
  CheckinFormViewModel_AssistedFactory(Provider<FirebaseRepository> firebaseRepository) {
    this.firebaseRepository = firebaseRepository;
  }

  @Override
  public CheckinFormViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is accepted but not passed on, because the ViewModel needs only the
    // repository.
    return new CheckinFormViewModel(firebaseRepository.get());
  }
}
