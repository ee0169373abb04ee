/*
 * Registers PointsOfCareSearchViewModel for Hilt's view-model lookup. BindsModule adds the view
 * model to a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule
 * contributes the same string to a set of keys. The two strings must stay identical.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PointsOfCareSearchViewModel_HiltModules {
  private PointsOfCareSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.pointsOfCare.search.PointsOfCareSearchViewModel")
    public abstract ViewModel binds(PointsOfCareSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.pointsOfCare.search.PointsOfCareSearchViewModel";
    }
  }
}
