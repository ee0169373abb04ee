package br.com.norleno.appdofuturo.presentation.totem.identification;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A Dagger module to allow injecting a {@link IdentificationServiceViewModel} using the assisted
 * injection provided by {@link IdentificationServiceViewModel_AssistedFactory}.
 */
@dagger.Module
public interface IdentificationServiceViewModel_HiltModule {
  /**
   * The map key must be the view model's fully qualified class name. Renaming or moving the class
   * without updating this string leaves it without a factory.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.totem.identification.IdentificationServiceViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(IdentificationServiceViewModel_AssistedFactory factory);
}
