/*
 * Forwards each button click of the offline-feature dialog to a view model tag call, always
 * passing the LOGIN option's title.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.view

import br.com.norleno.appdofuturo.domain.DeadFeatureOption
import br.com.norleno.appdofuturo.utils.DialogUtils

class FeatureOfflineDialogListener(
    private val fragment: NewHomeFragment,
) : DialogUtils.DialogFeatureOfflineListener {

    override fun onWhatsAppClick() {
        // Shares the sideway-click tag with onSiteClick, so the two buttons report the same event.
        fragment.viewModel.sendTagCriticalServiceSidewayClick(DeadFeatureOption.LOGIN.title)
    }

    override fun onSiteClick() {
        fragment.viewModel.sendTagCriticalServiceSidewayClick(DeadFeatureOption.LOGIN.title)
    }

    override fun onCloseClick() {
        fragment.viewModel.sendTagCriticalServiceCloseClick(DeadFeatureOption.LOGIN.title)
    }
}
