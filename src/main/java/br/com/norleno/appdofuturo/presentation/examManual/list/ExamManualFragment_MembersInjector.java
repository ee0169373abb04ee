/*
 * Fills the FirebaseRepository and SharedPref fields of an ExamManualFragment that already exists,
 * taking each value from its provider. injectMembers fetches both values and assigns them in a
 * fixed order through static setters. Callers that already hold the values can use those setters
 * directly.
 */
package br.com.norleno.appdofuturo.presentation.examManual.list;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamManualFragment_MembersInjector implements MembersInjector<ExamManualFragment> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ExamManualFragment_MembersInjector(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ExamManualFragment> create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new ExamManualFragment_MembersInjector(firebaseRepositoryProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(ExamManualFragment instance) {
    // The providers are asked on every call, so injecting the same fragment twice can replace its
    // fields with different instances unless the providers are scoped.
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectFirebaseRepository(ExamManualFragment instance,
      FirebaseRepository firebaseRepository) {
    // The field is assigned directly, so ExamManualFragment.firebaseRepository must not be
    // private.
    instance.firebaseRepository = firebaseRepository;
  }

  public static void injectSharedPref(ExamManualFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
