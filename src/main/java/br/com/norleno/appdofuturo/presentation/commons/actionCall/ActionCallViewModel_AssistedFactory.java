/*
 * Creates ActionCallViewModel instances on request, resolving a FirebaseRepository from its
 * injected provider inside each create call rather than when this factory is built.
 */
package br.com.norleno.appdofuturo.presentation.commons.actionCall;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.appdofuturo.data.FirebaseRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ActionCallViewModel_AssistedFactory implements ViewModelAssistedFactory<ActionCallViewModel> {
  private final Provider<FirebaseRepository> firebaseRepository;

  @Inject
  ActionCallViewModel_AssistedFactory(Provider<FirebaseRepository> firebaseRepository) {
    this.firebaseRepository = firebaseRepository;
  }

  @Override
  public ActionCallViewModel create(SavedStateHandle handle) {
    // Because get() runs here, every new ViewModel receives whatever repository instance the
    // provider yields at that moment.
    return new ActionCallViewModel(firebaseRepository.get());
  }
}
