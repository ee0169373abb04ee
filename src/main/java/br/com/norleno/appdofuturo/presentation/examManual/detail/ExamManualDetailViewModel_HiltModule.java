/*
 * Adds ExamManualDetailViewModel_AssistedFactory to a Dagger map of ViewModel assisted factories,
 * keyed by the ViewModel's fully qualified class name.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ExamManualDetailViewModel_HiltModule {
  /**
   * The key repeats the ViewModel's class name as text, so moving or renaming that class means
   * this string must change with it.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.examManual.detail.ExamManualDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ExamManualDetailViewModel_AssistedFactory factory);
}
