/*
 * Fills the analytics field of a MedicalRequestTypeService from an AppAnalytics provider.
 * injectMembers reads the provider once per call and delegates to injectAnalytics, which can also
 * be called directly with a ready value.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.medicalRequestTypeService;

import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MedicalRequestTypeService_MembersInjector implements MembersInjector<MedicalRequestTypeService> {
  private final Provider<AppAnalytics> analyticsProvider;

  public MedicalRequestTypeService_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MedicalRequestTypeService> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new MedicalRequestTypeService_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(MedicalRequestTypeService instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(MedicalRequestTypeService instance, AppAnalytics analytics) {
    // Writes the field directly, so analytics must stay visible to this package rather than
    // private.
    instance.analytics = analytics;
  }
}
