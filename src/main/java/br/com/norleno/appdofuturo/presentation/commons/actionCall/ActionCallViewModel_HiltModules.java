/*
 * Registers ActionCallViewModel with Hilt's view-model lookup through two nested Dagger modules.
 */
package br.com.norleno.appdofuturo.presentation.commons.actionCall;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActionCallViewModel_HiltModules {
  private ActionCallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to a map of ViewModel entries keyed by its fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.commons.actionCall.ActionCallViewModel")
    public abstract ViewModel binds(ActionCallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class-name string to a set of strings, so it matches the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.commons.actionCall.ActionCallViewModel";
    }
  }
}
