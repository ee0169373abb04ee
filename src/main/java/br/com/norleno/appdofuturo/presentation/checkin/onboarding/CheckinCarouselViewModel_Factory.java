/*
 * Builds CheckinCarouselViewModel instances for Dagger. Each get() call pulls an AppAnalytics and
 * a FirebaseRepository from their providers and passes both to the constructor through
 * newInstance.
 */
package br.com.norleno.appdofuturo.presentation.checkin.onboarding;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckinCarouselViewModel_Factory implements Factory<CheckinCarouselViewModel> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public CheckinCarouselViewModel_Factory(Provider<AppAnalytics> analyticsProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public CheckinCarouselViewModel get() {
    // Providers are queried on each call, analytics first, then the repository. Each call yields a
    // new view model, and nothing is cached.
    return newInstance(analyticsProvider.get(), firebaseRepositoryProvider.get());
  }

  public static CheckinCarouselViewModel_Factory create(Provider<AppAnalytics> analyticsProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new CheckinCarouselViewModel_Factory(analyticsProvider, firebaseRepositoryProvider);
  }

  /**
   * The argument order, analytics then repository, must match the CheckinCarouselViewModel
   * constructor, because the values are passed positionally.
   */
  public static CheckinCarouselViewModel newInstance(AppAnalytics analytics,
      FirebaseRepository firebaseRepository) {
    return new CheckinCarouselViewModel(analytics, firebaseRepository);
  }
}
