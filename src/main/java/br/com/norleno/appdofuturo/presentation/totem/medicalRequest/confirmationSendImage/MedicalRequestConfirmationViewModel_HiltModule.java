package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A Dagger module to allow injecting a {@link MedicalRequestConfirmationViewModel} using the
 * assisted injection provided by {@link MedicalRequestConfirmationViewModel_AssistedFactory}.
 */
@dagger.Module
public interface MedicalRequestConfirmationViewModel_HiltModule {
  /**
   * The map key must be the view model's fully qualified class name, including the
   * confirmationSendImage package. Renaming or moving the class without updating this string
   * leaves it without a factory.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage.MedicalRequestConfirmationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MedicalRequestConfirmationViewModel_AssistedFactory factory);
}
