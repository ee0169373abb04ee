/*
 * Creates RemoteConfigViewModel instances on request, resolving a SharedPref from its injected
 * provider inside each create call rather than when this factory is built.
 */
package br.com.norleno.appdofuturo.presentation.commons.remoteConfig;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import br.com.norleno.core.utils.SharedPref;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RemoteConfigViewModel_AssistedFactory implements ViewModelAssistedFactory<RemoteConfigViewModel> {
  private final Provider<SharedPref> sharedPref;

  @Inject
  RemoteConfigViewModel_AssistedFactory(Provider<SharedPref> sharedPref) {
    this.sharedPref = sharedPref;
  }

  @Override
  public RemoteConfigViewModel create(SavedStateHandle handle) {
    // The provider is queried per call, so each ViewModel gets the SharedPref the provider yields
    // at creation time.
    return new RemoteConfigViewModel(sharedPref.get());
  }
}
