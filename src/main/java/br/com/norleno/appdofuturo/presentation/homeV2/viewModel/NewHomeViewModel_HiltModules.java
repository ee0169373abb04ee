/*
 * Registers NewHomeViewModel with Hilt through two Dagger modules: KeyModule adds a class-name
 * string to a set, and BindsModule binds the view model into a ViewModel map.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewHomeViewModel_HiltModules {
  private NewHomeViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.homeV2.viewModel.NewHomeViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string returned by KeyModule.provide character for character.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.homeV2.viewModel.NewHomeViewModel")
    public abstract ViewModel binds(NewHomeViewModel vm);
  }
}
