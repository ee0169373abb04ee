/*
 * Fills the injected firebaseRepository field of a PointsOfCareSearchFragment for Dagger.
 * injectMembers asks the stored Provider for a FirebaseRepository on every call and hands it to
 * the static injectFirebaseRepository, which assigns the field directly. That field must therefore
 * stay visible to this package.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.search;

import br.com.norleno.appdofuturo.data.FirebaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PointsOfCareSearchFragment_MembersInjector implements MembersInjector<PointsOfCareSearchFragment> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public PointsOfCareSearchFragment_MembersInjector(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  public static MembersInjector<PointsOfCareSearchFragment> create(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new PointsOfCareSearchFragment_MembersInjector(firebaseRepositoryProvider);
  }

  @Override
  public void injectMembers(PointsOfCareSearchFragment instance) {
    // Provider.get runs once per injection. Whether fragments share one repository depends on that
    // provider, not on this class.
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
  }

  public static void injectFirebaseRepository(PointsOfCareSearchFragment instance,
      FirebaseRepository firebaseRepository) {
    instance.firebaseRepository = firebaseRepository;
  }
}
