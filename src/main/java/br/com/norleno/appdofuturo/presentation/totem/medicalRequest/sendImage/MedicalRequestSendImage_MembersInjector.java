/*
 * Fills the analytics field of a MedicalRequestSendImage after the object already exists, acting
 * as a Dagger MembersInjector. injectMembers() takes one AppAnalytics from the provider and passes
 * it to the static injectAnalytics(), which writes the field.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage;

import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicalRequestSendImage_MembersInjector implements MembersInjector<MedicalRequestSendImage> {
  private final Provider<AppAnalytics> analyticsProvider;

  public MedicalRequestSendImage_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MedicalRequestSendImage> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new MedicalRequestSendImage_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(MedicalRequestSendImage instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Writes the field directly, so analytics must stay visible to this package. The value is stored
   * exactly as given, with no null check.
   */
  public static void injectAnalytics(MedicalRequestSendImage instance, AppAnalytics analytics) {
    instance.analytics = analytics;
  }
}
