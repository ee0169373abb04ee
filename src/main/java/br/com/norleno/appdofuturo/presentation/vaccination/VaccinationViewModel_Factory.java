/*
 * Creates VaccinationViewModel objects from providers of a Firebase repository, a Retrofit
 * repository and analytics. get() resolves the three providers and forwards the values to
 * newInstance, which calls the constructor. create() wraps the providers in a new factory for
 * callers that hold only providers.
 */
package br.com.norleno.appdofuturo.presentation.vaccination;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VaccinationViewModel_Factory implements Factory<VaccinationViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<RetrofitRepository> retrofitRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public VaccinationViewModel_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.retrofitRepositoryProvider = retrofitRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VaccinationViewModel get() {
    // Each call resolves every provider again and builds a new view model. Reordering these
    // arguments must keep them aligned with the constructor's parameter order.
    return newInstance(firebaseRepositoryProvider.get(), retrofitRepositoryProvider.get(), analyticsProvider.get());
  }

  public static VaccinationViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<RetrofitRepository> retrofitRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new VaccinationViewModel_Factory(firebaseRepositoryProvider, retrofitRepositoryProvider, analyticsProvider);
  }

  public static VaccinationViewModel newInstance(FirebaseRepository firebaseRepository,
      RetrofitRepository retrofitRepository, AppAnalytics analytics) {
    // Allows construction from concrete dependencies without any providers, for example when
    // wiring by hand.
    return new VaccinationViewModel(firebaseRepository, retrofitRepository, analytics);
  }
}
