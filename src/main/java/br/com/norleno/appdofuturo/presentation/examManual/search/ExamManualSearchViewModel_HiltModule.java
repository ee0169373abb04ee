/*
 * Registers ExamManualSearchViewModel_AssistedFactory in a Dagger map of ViewModel factories,
 * typed by the ViewModelAssistedFactory interface.
 */
package br.com.norleno.appdofuturo.presentation.examManual.search;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ExamManualSearchViewModel_HiltModule {
  /**
   * The map key is the ViewModel's fully qualified class name. Moving or renaming the class
   * without changing this string leaves the entry under the old name.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.examManual.search.ExamManualSearchViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ExamManualSearchViewModel_AssistedFactory factory);
}
