/*
 * Fills ScheduleTicketFragment's analytics and sharedPref fields from two providers. injectMembers
 * fetches one object from each provider per call and assigns it straight to the fragment's field,
 * analytics first, then sharedPref; the static inject methods perform the same single assignment
 * and can be called without any provider.
 */
package br.com.norleno.appdofuturo.presentation.totem;

import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.core.utils.SharedPref;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleTicketFragment_MembersInjector implements MembersInjector<ScheduleTicketFragment> {
  // Providers are queried at each injectMembers call, not at construction, so one injector can
  // serve several fragment instances.
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public ScheduleTicketFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.analyticsProvider = analyticsProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ScheduleTicketFragment> create(
      Provider<AppAnalytics> analyticsProvider, Provider<SharedPref> sharedPrefProvider) {
    return new ScheduleTicketFragment_MembersInjector(analyticsProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(ScheduleTicketFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectAnalytics(ScheduleTicketFragment instance, AppAnalytics analytics) {
    // Direct field write, which requires the fragment's field to be non-private and visible from
    // this package.
    instance.analytics = analytics;
  }

  public static void injectSharedPref(ScheduleTicketFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
