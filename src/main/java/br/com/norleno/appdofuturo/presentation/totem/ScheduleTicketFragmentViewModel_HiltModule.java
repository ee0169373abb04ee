/*
 * Binds ScheduleTicketFragmentViewModel_AssistedFactory into the string-keyed map of view model
 * factories, keyed by ScheduleTicketFragmentViewModel's fully qualified class name, so a lookup by
 * that name yields this factory.
 */
package br.com.norleno.appdofuturo.presentation.totem;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ScheduleTicketFragmentViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.totem.ScheduleTicketFragmentViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ScheduleTicketFragmentViewModel_AssistedFactory factory);
}
