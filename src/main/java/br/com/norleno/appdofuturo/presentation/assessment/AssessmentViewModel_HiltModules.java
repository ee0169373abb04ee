/*
 * Adds AssessmentViewModel to a String-keyed map of ViewModel bindings through BindsModule, and
 * adds the same fully qualified name to a String set through KeyModule. The two modules contribute
 * these entries separately.
 */
package br.com.norleno.appdofuturo.presentation.assessment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AssessmentViewModel_HiltModules {
  private AssessmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("br.com.norleno.appdofuturo.presentation.assessment.AssessmentViewModel")
    public abstract ViewModel binds(AssessmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the StringKey on binds character for character.
      return "br.com.norleno.appdofuturo.presentation.assessment.AssessmentViewModel";
    }
  }
}
