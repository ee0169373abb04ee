/*
 * Produces CheckinCarouselViewModel_AssistedFactory objects for Dagger. It keeps Providers for
 * analytics and the Firebase repository and passes both along unresolved, so nothing is fetched
 * until a ViewModel is created. The static create method wraps the Providers in this factory, and
 * get delegates to newInstance.
 */
package br.com.norleno.appdofuturo.presentation.checkin.onboarding;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinCarouselViewModel_AssistedFactory_Factory implements Factory<CheckinCarouselViewModel_AssistedFactory> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public CheckinCarouselViewModel_AssistedFactory_Factory(
      Provider<AppAnalytics> analyticsProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public CheckinCarouselViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory; the two Providers are shared and no instance is
    // cached.
    return newInstance(analyticsProvider, firebaseRepositoryProvider);
  }

  public static CheckinCarouselViewModel_AssistedFactory_Factory create(
      Provider<AppAnalytics> analyticsProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    // Only stores the Providers; neither dependency is resolved here.
    return new CheckinCarouselViewModel_AssistedFactory_Factory(analyticsProvider, firebaseRepositoryProvider);
  }

  public static CheckinCarouselViewModel_AssistedFactory newInstance(
      Provider<AppAnalytics> analytics, Provider<FirebaseRepository> firebaseRepository) {
    // Public route to the assisted factory's package-private @Inject constructor, keeping the
    // analytics-then-repository order.
    return new CheckinCarouselViewModel_AssistedFactory(analytics, firebaseRepository);
  }
}
