/*
 * Fills the sharedPref and firebaseRepository fields of a PointOfCareDetailFragment from two
 * providers. injectMembers reads each provider once per call and assigns the values through the
 * static injectors. Those injectors can also be called on their own to set a single field.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.detail;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointOfCareDetailFragment_MembersInjector implements MembersInjector<PointOfCareDetailFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public PointOfCareDetailFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  public static MembersInjector<PointOfCareDetailFragment> create(
      Provider<SharedPref> sharedPrefProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new PointOfCareDetailFragment_MembersInjector(sharedPrefProvider, firebaseRepositoryProvider);
  }

  @Override
  public void injectMembers(PointOfCareDetailFragment instance) {
    // SharedPref is assigned before FirebaseRepository. Both providers are queried on every call,
    // so injecting the same fragment twice replaces both fields.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
  }

  public static void injectSharedPref(PointOfCareDetailFragment instance, SharedPref sharedPref) {
    // The assignment writes the field directly, which requires sharedPref, like firebaseRepository
    // below, to be non-private and reachable from this package.
    instance.sharedPref = sharedPref;
  }

  public static void injectFirebaseRepository(PointOfCareDetailFragment instance,
      FirebaseRepository firebaseRepository) {
    instance.firebaseRepository = firebaseRepository;
  }
}
