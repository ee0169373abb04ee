/*
 * Registers LoggedFeatureViewModel with Hilt through two Dagger modules. KeyModule adds the
 * class's fully qualified name to a set of strings. BindsModule puts the view model into a map of
 * ViewModel under that same string.
 */
package br.com.norleno.appdofuturo.presentation.loggedFeature;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoggedFeatureViewModel_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated; it only groups the two
   * modules.
   */
  private LoggedFeatureViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeatureViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * This string key must stay identical to the value KeyModule.provide returns, so that the set
     * entry and the map entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.loggedFeature.LoggedFeatureViewModel")
    public abstract ViewModel binds(LoggedFeatureViewModel vm);

    private BindsModule() {
    }
  }
}
