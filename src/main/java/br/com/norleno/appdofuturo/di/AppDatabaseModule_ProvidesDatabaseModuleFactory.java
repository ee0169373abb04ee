/*
 * Supplies an AppDatabase built from a Context: get() pulls a context from the stored provider and
 * passes it to the static providesDatabaseModule, which delegates to the AppDatabaseModule
 * singleton.
 */
package br.com.norleno.appdofuturo.di;

import android.content.Context;

import br.com.norleno.appdofuturo.data.notificationRoom.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvidesDatabaseModuleFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public AppDatabaseModule_ProvidesDatabaseModuleFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return providesDatabaseModule(contextProvider.get());
  }

  public static AppDatabaseModule_ProvidesDatabaseModuleFactory create(
      Provider<Context> contextProvider) {
    return new AppDatabaseModule_ProvidesDatabaseModuleFactory(contextProvider);
  }

  public static AppDatabase providesDatabaseModule(Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never hands out a null database.
    return Preconditions.checkNotNullFromProvides(AppDatabaseModule.INSTANCE.providesDatabaseModule(appContext));
  }
}
