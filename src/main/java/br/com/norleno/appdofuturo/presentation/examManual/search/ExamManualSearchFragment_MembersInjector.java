/*
 * Assigns a FirebaseRepository and a SharedPref into the fields of an existing
 * ExamManualSearchFragment. An instance holds two providers. injectMembers takes one value from
 * each, the repository first and then the preferences, and hands them to the static setters. Those
 * setters can also be called on their own with values already in hand.
 */
package br.com.norleno.appdofuturo.presentation.examManual.search;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamManualSearchFragment_MembersInjector implements MembersInjector<ExamManualSearchFragment> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ExamManualSearchFragment_MembersInjector(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ExamManualSearchFragment> create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new ExamManualSearchFragment_MembersInjector(firebaseRepositoryProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(ExamManualSearchFragment instance) {
    // get() is called on every injection, so whether the fragment receives a shared object or a
    // fresh one depends on the provider.
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectFirebaseRepository(ExamManualSearchFragment instance,
      FirebaseRepository firebaseRepository) {
    // Writes the field directly, so the fragment's field must stay reachable from this package.
    instance.firebaseRepository = firebaseRepository;
  }

  public static void injectSharedPref(ExamManualSearchFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
