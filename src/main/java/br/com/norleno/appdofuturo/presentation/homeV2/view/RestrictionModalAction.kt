/*
 * Handles the restriction modal's action. With a non-empty URL it opens WhatsApp and tags that
 * click; otherwise it tags a phone click and checks call-phone permission using the cac value of
 * MySchedulesSettings.firebasePhone, which may be null.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.view

import br.com.norleno.appdofuturo.utils.openWhatsAppUrl
import br.com.norleno.minhaagenda.MySchedulesSettings

internal class RestrictionModalAction(
    private val url: String?,
    private val fragment: NewHomeFragment,
) : () -> Unit {

    override fun invoke() {
        if (!url.isNullOrEmpty()) {
            fragment.openWhatsAppUrl(url)
            fragment.viewModel.sendTagRestrictionWppClick()
        } else {
            fragment.viewModel.sendTagRestrictionPhoneClick()
            fragment.checkCallPhoneStoragePermission(
                MySchedulesSettings.firebasePhone?.cac
            )
        }
    }
}
