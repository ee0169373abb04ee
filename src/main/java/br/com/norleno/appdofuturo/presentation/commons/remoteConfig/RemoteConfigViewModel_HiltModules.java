/*
 * Registers RemoteConfigViewModel with Hilt's view-model lookup via two nested Dagger modules.
 */
package br.com.norleno.appdofuturo.presentation.commons.remoteConfig;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemoteConfigViewModel_HiltModules {
  private RemoteConfigViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a map of ViewModel entries, keyed by its fully qualified class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel")
    public abstract ViewModel binds(RemoteConfigViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that same name to a set of strings, matching the map key above, so the key set and the
     * map line up entry for entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel";
    }
  }
}
