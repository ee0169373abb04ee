package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import br.com.norleno.appdofuturo.domain.Notification
import br.com.norleno.core.utils.SharedPref

/**
 * Runs when the app version lookup fails; the collected list is still
 * forwarded to [NewHomeViewModel.filterNotification].
 */
internal class FetchNotificationFilterCallback(
    private val model: NewHomeViewModel,
    private val notificationArrayList: ArrayList<Notification>,
    private val sharedPref: SharedPref,
) : () -> Unit {
    /**
     * Same list and forwarding as the success path, without any version notification added.
     */
    override fun invoke() {
        model.filterNotification(notificationArrayList.toList(), sharedPref)
    }
}
