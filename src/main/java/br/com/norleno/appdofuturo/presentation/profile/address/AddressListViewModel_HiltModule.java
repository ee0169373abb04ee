/*
 * Adds AddressListViewModel_AssistedFactory to a string-keyed map of view model factories under
 * the view model's fully qualified class name, so a lookup by that name finds it.
 */
package br.com.norleno.appdofuturo.presentation.profile.address;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AddressListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.profile.address.AddressListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AddressListViewModel_AssistedFactory factory);
}
