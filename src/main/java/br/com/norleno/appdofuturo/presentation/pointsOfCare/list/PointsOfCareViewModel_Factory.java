package br.com.norleno.appdofuturo.presentation.pointsOfCare.list;

import br.com.norleno.appdofuturo.data.FirebaseRepository;
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PointsOfCareViewModel_Factory implements Factory<PointsOfCareViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public PointsOfCareViewModel_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PointsOfCareViewModel get() {
    return newInstance(firebaseRepositoryProvider.get(), analyticsProvider.get());
  }

  public static PointsOfCareViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new PointsOfCareViewModel_Factory(firebaseRepositoryProvider, analyticsProvider);
  }

  public static PointsOfCareViewModel newInstance(FirebaseRepository firebaseRepository,
      AppAnalytics analytics) {
    return new PointsOfCareViewModel(firebaseRepository, analytics);
  }
}
