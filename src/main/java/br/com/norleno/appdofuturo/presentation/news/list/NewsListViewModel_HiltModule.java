/*
 * Adds NewsListViewModel_AssistedFactory to Dagger's string-keyed map of view model factories,
 * under the NewsListViewModel class name.
 */
package br.com.norleno.appdofuturo.presentation.news.list;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface NewsListViewModel_HiltModule {
  /**
   * This key text must be updated if NewsListViewModel is renamed or moved.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.news.list.NewsListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(NewsListViewModel_AssistedFactory factory);
}
