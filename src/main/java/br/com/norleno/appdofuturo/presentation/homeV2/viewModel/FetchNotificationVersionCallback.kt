/*
 * Finishes the notification pipeline once the version lookup answers. It finds the entry whose
 * first key is "android" and compares its first value with a fixed version. It may append an
 * update notice, then always sends the list to filterNotification.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import br.com.norleno.appdofuturo.domain.Notification
import br.com.norleno.appdofuturo.domain.NotificationType
import br.com.norleno.appdofuturo.utils.toVersionNumber
import br.com.norleno.core.utils.SharedPref

/**
 * Receives the published app versions. Adds a `NEW_VERSION_UPDATE`
 * notification when the Android version is newer than "3.12.0", then
 * forwards the list to [NewHomeViewModel.filterNotification].
 */
internal class FetchNotificationVersionCallback(
    private val model: NewHomeViewModel,
    private val notificationArrayList: ArrayList<Notification>,
    private val sharedPref: SharedPref,
    private val notificationId: String,
    private val notificationTitle: String,
    private val notificationDescription: String,
) : (List<Map<String, String>>) -> Unit {
    override fun invoke(updates: List<Map<String, String>>) {
        // Only the first key and first value of each map are read. If no map starts with
        // "android", no notice is added.
        updates.firstOrNull { it.keys.first() == "android" }?.values?.first()?.let { appVersion ->
            if ("3.12.0".toVersionNumber() < appVersion.toVersionNumber()) {
                // The id joins notificationId and the version, so "id" plus "3.13.0" gives
                // "id3.13.0" and each newer version gets its own id. The text is HTML with a bold
                // title.
                notificationArrayList.add(
                    Notification(
                        notificationId + appVersion,
                        System.currentTimeMillis(),
                        NotificationType.NEW_VERSION_UPDATE,
                        "<b>$notificationTitle</b><br/> $notificationDescription",
                        null
                    )
                )
            }
        }
        // Runs whether or not a notice was added.
        model.filterNotification(notificationArrayList.toList(), sharedPref)
    }
}
