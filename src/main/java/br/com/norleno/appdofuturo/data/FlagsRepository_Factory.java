/*
 * Dagger factory for FlagsRepository, whose only dependency is a FirebaseRemoteConfig provider.
 * get resolves that provider and hands the value to newInstance, creating a new repository on
 * every call.
 */
package br.com.norleno.appdofuturo.data;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlagsRepository_Factory implements Factory<FlagsRepository> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public FlagsRepository_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  // The Remote Config provider is read here, not in the constructor, so each call gets whatever
  // that provider currently returns.
  @Override
  public FlagsRepository get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static FlagsRepository_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new FlagsRepository_Factory(remoteConfigProvider);
  }

  public static FlagsRepository newInstance(FirebaseRemoteConfig remoteConfig) {
    return new FlagsRepository(remoteConfig);
  }
}
