/*
 * Turns the offline-feature dialog's button clicks into tag calls on the fragment's view model,
 * each labelled with the LOGIN option title.
 */
package br.com.norleno.appdofuturo.presentation.home

import br.com.norleno.appdofuturo.domain.DeadFeatureOption
import br.com.norleno.appdofuturo.utils.DialogUtils

class HomeFragmentOfflineListener(private val fragment: HomeFragment) :
  DialogUtils.DialogFeatureOfflineListener {
  override fun onWhatsAppClick() {
    fragment.viewModel.sendTagCriticalServiceSidewayClick(DeadFeatureOption.LOGIN.title)
  }

  /**
   * Sends the same sideway tag and title as the WhatsApp click.
   */
  override fun onSiteClick() {
    fragment.viewModel.sendTagCriticalServiceSidewayClick(DeadFeatureOption.LOGIN.title)
  }

  override fun onCloseClick() {
    fragment.viewModel.sendTagCriticalServiceCloseClick(DeadFeatureOption.LOGIN.title)
  }
}
