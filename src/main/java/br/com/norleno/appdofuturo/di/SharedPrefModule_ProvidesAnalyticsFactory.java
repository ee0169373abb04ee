/*
 * Builds an Analytics on each get call by taking a Context and a SharedPref from the two providers
 * stored at construction and passing them to SharedPrefModule.INSTANCE.providesAnalytics. The
 * static create method is an alternative to the constructor.
 */
package br.com.norleno.appdofuturo.di;

import android.content.Context;

import br.com.norleno.appdofuturo.data.analytics.Analytics;
import br.com.norleno.core.utils.SharedPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPrefModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public SharedPrefModule_ProvidesAnalyticsFactory(Provider<Context> contextProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.contextProvider = contextProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  @Override
  public Analytics get() {
    return providesAnalytics(contextProvider.get(), sharedPrefProvider.get());
  }

  public static SharedPrefModule_ProvidesAnalyticsFactory create(
      Provider<Context> contextProvider, Provider<SharedPref> sharedPrefProvider) {
    return new SharedPrefModule_ProvidesAnalyticsFactory(contextProvider, sharedPrefProvider);
  }

  public static Analytics providesAnalytics(Context context, SharedPref sharedPref) {
    // checkNotNullFromProvides throws instead of passing on a null Analytics, so a module method
    // that returns null fails here, when the object is provided.
    return Preconditions.checkNotNullFromProvides(SharedPrefModule.INSTANCE.providesAnalytics(context, sharedPref));
  }
}
