/*
 * Adds RemoteConfigViewModel_AssistedFactory to a Dagger map of ViewModel assisted factories,
 * keyed by the ViewModel's fully qualified class name.
 */
package br.com.norleno.appdofuturo.presentation.commons.remoteConfig;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RemoteConfigViewModel_HiltModule {
  /**
   * The key repeats the ViewModel's class name as a string, so relocating or renaming that class
   * requires changing this key as well.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.commons.remoteConfig.RemoteConfigViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(RemoteConfigViewModel_AssistedFactory factory);
}
