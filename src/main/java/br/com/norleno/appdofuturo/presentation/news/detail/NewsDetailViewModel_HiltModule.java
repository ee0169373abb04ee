/*
 * Registers NewsDetailViewModel_AssistedFactory in Dagger's string-keyed map of view model
 * factories, under the view model's fully qualified class name.
 */
package br.com.norleno.appdofuturo.presentation.news.detail;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface NewsDetailViewModel_HiltModule {
  /**
   * This key text must change if NewsDetailViewModel is renamed or moved.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.news.detail.NewsDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(NewsDetailViewModel_AssistedFactory factory);
}
