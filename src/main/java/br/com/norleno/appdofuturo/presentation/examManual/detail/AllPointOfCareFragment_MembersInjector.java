/*
 * Dagger members injector for AllPointOfCareFragment: it keeps an AppAnalytics provider and, on
 * each injectMembers call, takes a value from it and stores it in the fragment's analytics field.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail;

import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllPointOfCareFragment_MembersInjector implements MembersInjector<AllPointOfCareFragment> {
  // Read once per injectMembers call; sharing of the AppAnalytics instance is decided by the
  // binding behind the provider, not here.
  private final Provider<AppAnalytics> analyticsProvider;

  public AllPointOfCareFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AllPointOfCareFragment> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new AllPointOfCareFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(AllPointOfCareFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("br.com.norleno.appdofuturo.presentation.examManual.detail.AllPointOfCareFragment.analytics")
  public static void injectAnalytics(AllPointOfCareFragment instance, AppAnalytics analytics) {
    // Direct field write, so analytics must not be private in AllPointOfCareFragment.
    instance.analytics = analytics;
  }
}
