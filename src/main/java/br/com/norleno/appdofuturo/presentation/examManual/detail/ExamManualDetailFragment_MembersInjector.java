/*
 * Dagger members injector for ExamManualDetailFragment: it holds SharedPref and AppAnalytics
 * providers and, on each injectMembers call, takes one value from each and writes them into the
 * fragment's sharedPref and analytics fields.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail;

import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.core.utils.SharedPref;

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
public final class ExamManualDetailFragment_MembersInjector implements MembersInjector<ExamManualDetailFragment> {
  // Both providers are read once per injectMembers call; whether instances are shared across
  // fragments depends on their bindings.
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public ExamManualDetailFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Static factory equal to calling the constructor; the providers are kept, not queried, until
  // injectMembers runs.
  public static MembersInjector<ExamManualDetailFragment> create(
      Provider<SharedPref> sharedPrefProvider, Provider<AppAnalytics> analyticsProvider) {
    return new ExamManualDetailFragment_MembersInjector(sharedPrefProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ExamManualDetailFragment instance) {
    // sharedPref is written before analytics; neither setter reads the other field.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("br.com.norleno.appdofuturo.presentation.examManual.detail.ExamManualDetailFragment.sharedPref")
  public static void injectSharedPref(ExamManualDetailFragment instance, SharedPref sharedPref) {
    // Direct field writes: sharedPref and analytics must stay non-private in
    // ExamManualDetailFragment.
    instance.sharedPref = sharedPref;
  }

  @InjectedFieldSignature("br.com.norleno.appdofuturo.presentation.examManual.detail.ExamManualDetailFragment.analytics")
  public static void injectAnalytics(ExamManualDetailFragment instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
