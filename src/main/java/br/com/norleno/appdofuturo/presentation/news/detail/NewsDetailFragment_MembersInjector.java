/*
 * Fills the fields of a NewsDetailFragment that already exists. injectMembers takes one value from
 * each of the two providers and writes them in order: the Firebase repository first, then the
 * shared preferences. It writes through static setters, which other code can also call to set one
 * field on its own.
 */
package br.com.norleno.appdofuturo.presentation.news.detail;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailFragment_MembersInjector implements MembersInjector<NewsDetailFragment> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public NewsDetailFragment_MembersInjector(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<NewsDetailFragment> create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new NewsDetailFragment_MembersInjector(firebaseRepositoryProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Writes straight to the field, so firebaseRepository must stay visible within this package;
   * making it private would break this assignment.
   */
  public static void injectFirebaseRepository(NewsDetailFragment instance,
      FirebaseRepository firebaseRepository) {
    instance.firebaseRepository = firebaseRepository;
  }

  public static void injectSharedPref(NewsDetailFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
