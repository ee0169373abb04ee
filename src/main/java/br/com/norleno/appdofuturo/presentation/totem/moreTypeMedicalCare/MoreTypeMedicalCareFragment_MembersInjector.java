/*
 * Fills the analytics field of a MoreTypeMedicalCareFragment after construction, acting as a
 * Dagger MembersInjector. injectMembers() resolves one AppAnalytics from its provider and hands it
 * to the static injectAnalytics(), which assigns the field.
 */
package br.com.norleno.appdofuturo.presentation.totem.moreTypeMedicalCare;

import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreTypeMedicalCareFragment_MembersInjector implements MembersInjector<MoreTypeMedicalCareFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  public MoreTypeMedicalCareFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MoreTypeMedicalCareFragment> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new MoreTypeMedicalCareFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(MoreTypeMedicalCareFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field directly, so analytics must remain visible to this package. The value is
   * stored as given, with no null check.
   */
  public static void injectAnalytics(MoreTypeMedicalCareFragment instance,
      AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
