/*
 * Fills a NotificationPermissionFragment's sharedPref and analytics fields from two providers, the
 * second typed as Analytics. The constructor and create keep the providers. injectMembers takes
 * one value from each and passes it to the matching static setter. Those setters also accept
 * values obtained elsewhere.
 */
package br.com.norleno.appdofuturo.presentation.commons.permissions;

import br.com.norleno.appdofuturo.data.analytics.Analytics;
import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationPermissionFragment_MembersInjector implements MembersInjector<NotificationPermissionFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Analytics> analyticsProvider;

  public NotificationPermissionFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<Analytics> analyticsProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NotificationPermissionFragment> create(
      Provider<SharedPref> sharedPrefProvider, Provider<Analytics> analyticsProvider) {
    return new NotificationPermissionFragment_MembersInjector(sharedPrefProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(NotificationPermissionFragment instance) {
    // The providers are asked again on each call, so injecting the same fragment twice can give it
    // new objects unless the bindings are scoped.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectSharedPref(NotificationPermissionFragment instance,
      SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  // This assigns straight to the field, so analytics must not be private in the fragment class.
  public static void injectAnalytics(NotificationPermissionFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
