/*
 * Fills two fields of MedicalRequestConfirmation, analytics and sharedPref, from providers held by
 * this injector. injectMembers takes one value from each provider and assigns analytics first,
 * then sharedPref. The static inject methods each write a single field directly and can be used
 * without providers.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage;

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
public final class MedicalRequestConfirmation_MembersInjector implements MembersInjector<MedicalRequestConfirmation> {
  private final Provider<AppAnalytics> analyticsProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public MedicalRequestConfirmation_MembersInjector(Provider<AppAnalytics> analyticsProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.analyticsProvider = analyticsProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<MedicalRequestConfirmation> create(
      Provider<AppAnalytics> analyticsProvider, Provider<SharedPref> sharedPrefProvider) {
    return new MedicalRequestConfirmation_MembersInjector(analyticsProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(MedicalRequestConfirmation instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectAnalytics(MedicalRequestConfirmation instance,
      AppAnalytics analytics) {
    // Assigns the field directly, so the field must be non-private and reachable from this
    // package.
    instance.analytics = analytics;
  }

  public static void injectSharedPref(MedicalRequestConfirmation instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
