/*
 * Registers PointOfCareDetailViewModel with Hilt through two Dagger modules. KeyModule adds the
 * view model's fully qualified class name to a set of strings. BindsModule binds the view model
 * into a map of ViewModel under that same string key.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PointOfCareDetailViewModel_HiltModules {
  private PointOfCareDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This literal equals the StringKey on BindsModule.binds, which ties the set entry to the
      // map entry. Renaming or moving the class means changing both strings together.
      return "br.com.norleno.appdofuturo.presentation.pointsOfCare.detail.PointOfCareDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.pointsOfCare.detail.PointOfCareDetailViewModel")
    public abstract ViewModel binds(PointOfCareDetailViewModel vm);
  }
}
