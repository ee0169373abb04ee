/*
 * Contributes NotificationListViewModel_AssistedFactory to Dagger's map of view model factories,
 * keyed by the NotificationListViewModel fully qualified class name.
 */
package br.com.norleno.appdofuturo.presentation.notification.list.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
public interface NotificationListViewModel_HiltModule {
  /**
   * The key must track the class's package, which here includes a viewmodel segment.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.notification.list.viewmodel.NotificationListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      NotificationListViewModel_AssistedFactory factory);
}
