/*
 * Produces AppAnalytics from a Context and a SharedPref: get() resolves the context provider first
 * and the SharedPref provider second, then passes both through the static providesAnalytics to the
 * FirebaseModule singleton. Providers are stored, not resolved, at construction, so each get()
 * call fetches fresh values from them.
 */
package br.com.norleno.appdofuturo.di;

import android.content.Context;

import br.com.norleno.appdofuturo.data.analytics.AppAnalytics;
import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProvidesAnalyticsFactory implements Factory<AppAnalytics> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public FirebaseModule_ProvidesAnalyticsFactory(Provider<Context> contextProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public AppAnalytics get() {
    return providesAnalytics(contextProvider.get(), sharedPrefProvider.get());
  }

  public static FirebaseModule_ProvidesAnalyticsFactory create(Provider<Context> contextProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new FirebaseModule_ProvidesAnalyticsFactory(contextProvider, sharedPrefProvider);
  }

  public static AppAnalytics providesAnalytics(Context context, SharedPref sharedPref) {
    // A null from the module surfaces as a NullPointerException here, never as a null analytics
    // object.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.providesAnalytics(context, sharedPref));
  }
}
