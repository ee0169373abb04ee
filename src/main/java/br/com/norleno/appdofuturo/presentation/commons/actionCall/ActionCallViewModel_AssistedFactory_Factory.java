/*
 * Supplies ActionCallViewModel_AssistedFactory objects to Dagger by holding the FirebaseRepository
 * provider and passing it, unresolved, to the assisted factory's constructor. The static create
 * method builds this factory, get delegates to newInstance, and the repository itself is only
 * fetched later, when a ViewModel is created.
 */
package br.com.norleno.appdofuturo.presentation.commons.actionCall;

import br.com.norleno.appdofuturo.data.FirebaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionCallViewModel_AssistedFactory_Factory implements Factory<ActionCallViewModel_AssistedFactory> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public ActionCallViewModel_AssistedFactory_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public ActionCallViewModel_AssistedFactory get() {
    // Builds a new assisted factory on every call; nothing is cached in this class.
    return newInstance(firebaseRepositoryProvider);
  }

  public static ActionCallViewModel_AssistedFactory_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new ActionCallViewModel_AssistedFactory_Factory(firebaseRepositoryProvider);
  }

  public static ActionCallViewModel_AssistedFactory newInstance(
      Provider<FirebaseRepository> firebaseRepository) {
    return new ActionCallViewModel_AssistedFactory(firebaseRepository);
  }
}
