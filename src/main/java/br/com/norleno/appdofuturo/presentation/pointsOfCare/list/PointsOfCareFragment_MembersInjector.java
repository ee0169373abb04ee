/*
 * Fills two fields of a PointsOfCareFragment, the repository and the SharedPref helper, from
 * providers. The constructor or create stores the providers; injectMembers then asks each provider
 * for a value and writes it through the static inject methods, which can also be called alone.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
public final class PointsOfCareFragment_MembersInjector implements MembersInjector<PointsOfCareFragment> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public PointsOfCareFragment_MembersInjector(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<PointsOfCareFragment> create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new PointsOfCareFragment_MembersInjector(firebaseRepositoryProvider, sharedPrefProvider);
  }

  /**
   * Calls get on each provider for every fragment injected, repository first; whether that yields
   * a shared or a new object depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(PointsOfCareFragment instance) {
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment field must stay non-private and reachable from
   * this package; the annotation names it by its fully qualified path, which must follow any
   * rename.
   */
  @InjectedFieldSignature("br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareFragment.firebaseRepository")
  public static void injectFirebaseRepository(PointsOfCareFragment instance,
      FirebaseRepository firebaseRepository) {
    instance.firebaseRepository = firebaseRepository;
  }

  @InjectedFieldSignature("br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareFragment.sharedPref")
  public static void injectSharedPref(PointsOfCareFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
