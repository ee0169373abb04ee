/*
 * Builds CheckinFormViewModel instances for Dagger. Each get() call pulls a FirebaseRepository
 * from its provider and hands it to the constructor through newInstance.
 */
package br.com.norleno.appdofuturo.presentation.checkin.form;

import br.com.norleno.appdofuturo.data.FirebaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinFormViewModel_Factory implements Factory<CheckinFormViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public CheckinFormViewModel_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public CheckinFormViewModel get() {
    // Each call builds a new view model; nothing is cached in this factory.
    return newInstance(firebaseRepositoryProvider.get());
  }

  public static CheckinFormViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new CheckinFormViewModel_Factory(firebaseRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a Provider.
   */
  public static CheckinFormViewModel newInstance(FirebaseRepository firebaseRepository) {
    return new CheckinFormViewModel(firebaseRepository);
  }
}
