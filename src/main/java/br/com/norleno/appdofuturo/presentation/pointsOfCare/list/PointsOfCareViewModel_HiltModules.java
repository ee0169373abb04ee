/*
 * Registers PointsOfCareViewModel with Hilt under its fully qualified class name, through two
 * modules whose keys have to match.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PointsOfCareViewModel.class
)
public final class PointsOfCareViewModel_HiltModules {
  private PointsOfCareViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModelComponent's map of ViewModel bindings, keyed by this
     * string.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareViewModel")
    public abstract ViewModel binds(PointsOfCareViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key string to a set in the activity-retained component; it must stay identical
     * to the map key above so both name the same view model.
     */
    @Provides
    @IntoSet
    @SuppressWarnings("rawtypes")
    public static String provide() {
      return "br.com.norleno.appdofuturo.presentation.pointsOfCare.list.PointsOfCareViewModel";
    }
  }
}
