/*
 * Builds ActionCallViewModel instances that need a FirebaseRepository. get pulls a repository from
 * the stored provider and passes it to newInstance, so each get call constructs a new view model.
 * newInstance alone serves callers that already hold a repository and only need the constructor
 * call.
 */
package br.com.norleno.appdofuturo.presentation.commons.actionCall;

import br.com.norleno.appdofuturo.data.FirebaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActionCallViewModel_Factory implements Factory<ActionCallViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public ActionCallViewModel_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public ActionCallViewModel get() {
    return newInstance(firebaseRepositoryProvider.get());
  }

  public static ActionCallViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new ActionCallViewModel_Factory(firebaseRepositoryProvider);
  }

  public static ActionCallViewModel newInstance(FirebaseRepository firebaseRepository) {
    return new ActionCallViewModel(firebaseRepository);
  }
}
