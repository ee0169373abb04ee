/*
 * Produces CheckinFormViewModel_AssistedFactory objects for Dagger. It forwards the
 * FirebaseRepository Provider itself rather than a resolved repository, so resolution waits until
 * a ViewModel is created.
 */
package br.com.norleno.appdofuturo.presentation.checkin.form;

import br.com.norleno.appdofuturo.data.FirebaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinFormViewModel_AssistedFactory_Factory implements Factory<CheckinFormViewModel_AssistedFactory> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public CheckinFormViewModel_AssistedFactory_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public CheckinFormViewModel_AssistedFactory get() {
    // Not cached: each get call yields a new assisted factory built around the same Provider.
    return newInstance(firebaseRepositoryProvider);
  }

  public static CheckinFormViewModel_AssistedFactory_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new CheckinFormViewModel_AssistedFactory_Factory(firebaseRepositoryProvider);
  }

  public static CheckinFormViewModel_AssistedFactory newInstance(
      Provider<FirebaseRepository> firebaseRepository) {
    // Public access to the assisted factory's package-private @Inject constructor.
    return new CheckinFormViewModel_AssistedFactory(firebaseRepository);
  }
}
