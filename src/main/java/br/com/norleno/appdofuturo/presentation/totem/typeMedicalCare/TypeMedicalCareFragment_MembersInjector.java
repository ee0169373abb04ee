/*
 * Fills the analytics field of a TypeMedicalCareFragment. injectMembers asks the stored provider
 * for an AppAnalytics and hands it to injectAnalytics, which assigns it.
 */
package br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare;

import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TypeMedicalCareFragment_MembersInjector implements MembersInjector<TypeMedicalCareFragment> {
  private final Provider<AppAnalytics> analyticsProvider;

  public TypeMedicalCareFragment_MembersInjector(Provider<AppAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TypeMedicalCareFragment> create(
      Provider<AppAnalytics> analyticsProvider) {
    return new TypeMedicalCareFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(TypeMedicalCareFragment instance) {
    // The provider is asked again on every injection; whether it returns the same object depends
    // on how it is bound.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(TypeMedicalCareFragment instance, AppAnalytics analytics) {
    // The field is written directly, so analytics must stay visible to this package.
    instance.analytics = analytics;
  }
}
