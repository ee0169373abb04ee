/*
 * Fills the sharedPref and analytics fields of a CustomExamBottomSheet from two held providers.
 * The constructor or create stores the providers. injectMembers draws one value from each and
 * passes it to the matching static setter. Other code can also call those setters with values it
 * already has.
 */
package br.com.norleno.appdofuturo.presentation.commons.bottomSheet;

import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomExamBottomSheet_MembersInjector implements MembersInjector<CustomExamBottomSheet> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<AppAnalytics> analyticsProvider;

  public CustomExamBottomSheet_MembersInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CustomExamBottomSheet> create(Provider<SharedPref> sharedPrefProvider,
      Provider<AppAnalytics> analyticsProvider) {
    return new CustomExamBottomSheet_MembersInjector(sharedPrefProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(CustomExamBottomSheet instance) {
    // SharedPref is set before analytics. Each get is a fresh request to its provider, so whether
    // instances are shared follows each provider's scope.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectSharedPref(CustomExamBottomSheet instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectAnalytics(CustomExamBottomSheet instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
