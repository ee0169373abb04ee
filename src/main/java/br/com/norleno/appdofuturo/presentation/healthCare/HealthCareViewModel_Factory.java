/*
 * Builds HealthCareViewModel instances for Dagger. The two stored providers supply a
 * RetrofitRepository and an AppAnalytics on each get, and newInstance passes them to the
 * constructor in that order. create only wraps the providers and nothing is cached here, so every
 * get call constructs a new view model.
 */
package br.com.norleno.appdofuturo.presentation.healthCare;

import br.com.norleno.appdofuturo.data.RetrofitRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HealthCareViewModel_Factory implements Factory<HealthCareViewModel> {
  private final Provider<RetrofitRepository> repositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public HealthCareViewModel_Factory(Provider<RetrofitRepository> repositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HealthCareViewModel get() {
    // The repository is fetched before analytics, and the arguments must keep the constructor's
    // parameter order.
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  public static HealthCareViewModel_Factory create(Provider<RetrofitRepository> repositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new HealthCareViewModel_Factory(repositoryProvider, analyticsProvider);
  }

  // Static, so a caller that already holds both dependencies can build the view model without any
  // providers.
  public static HealthCareViewModel newInstance(RetrofitRepository repository,
      AppAnalytics analytics) {
    return new HealthCareViewModel(repository, analytics);
  }
}
