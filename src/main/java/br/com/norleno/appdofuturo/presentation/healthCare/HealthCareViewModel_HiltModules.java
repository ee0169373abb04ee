/*
 * Registers HealthCareViewModel with Hilt through two modules installed in the ViewModelComponent.
 * BindsModule puts the instance into a ViewModel map keyed by the class's full name. KeyModule
 * adds that same name to a key set, so a key in the set and an entry in the map refer to one view
 * model.
 */
package br.com.norleno.appdofuturo.presentation.healthCare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = HealthCareViewModel.class
)
public final class HealthCareViewModel_HiltModules {
  /**
   * Private because the outer class only groups the two modules.
   */
  private HealthCareViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = HealthCareViewModel.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.healthCare.HealthCareViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HealthCareViewModel vm);
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @OriginatingElement(
      topLevelClass = HealthCareViewModel.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character; otherwise the key set
      // names an entry the map does not contain.
      return "br.com.norleno.appdofuturo.presentation.healthCare.HealthCareViewModel";
    }
  }
}
