/*
 * Fills two fields of an App from providers. injectMembers pulls one SharedPref and one Gson and
 * writes each through its own static setter. Callers that already hold the values can use those
 * setters directly and skip the providers. The fields are assigned directly, so they must be
 * reachable from this package.
 */
package br.com.norleno.appdofuturo;

import br.com.norleno.core.utils.SharedPref;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Gson> gsonProvider;

  public App_MembersInjector(Provider<SharedPref> sharedPrefProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<App> create(Provider<SharedPref> sharedPrefProvider,
      Provider<Gson> gsonProvider) {
    return new App_MembersInjector(sharedPrefProvider, gsonProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // get() is called on every injection, so whether two App instances share a SharedPref or Gson
    // depends on how each provider is scoped.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectSharedPref(App instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectGson(App instance, Gson gson) {
    instance.gson = gson;
  }
}
