/*
 * Turns a FirebaseRemoteConfig into an IFlagsRepository: get() resolves the remote config provider
 * and passes the value through the static providesFlagsRepository to the RepositoryModule
 * singleton, whose result is null-checked. IFlagsRepository is one of the two inputs of the totem
 * delegation factory.
 */
package br.com.norleno.appdofuturo.di;

import br.com.norleno.appdofuturo.data.IFlagsRepository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesFlagsRepositoryFactory implements Factory<IFlagsRepository> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  /**
   * Only stores the provider; no remote config is fetched until get() runs.
   */
  public RepositoryModule_ProvidesFlagsRepositoryFactory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public IFlagsRepository get() {
    return providesFlagsRepository(firebaseRemoteConfigProvider.get());
  }

  public static RepositoryModule_ProvidesFlagsRepositoryFactory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RepositoryModule_ProvidesFlagsRepositoryFactory(firebaseRemoteConfigProvider);
  }

  public static IFlagsRepository providesFlagsRepository(
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesFlagsRepository(firebaseRemoteConfig));
  }
}
