@file:JvmName("NotificationUtilKt")

package br.com.norleno.appdofuturo.services

import android.content.Intent
import android.os.Bundle
import br.com.norleno.appdofuturo.pushNotifications.NotificationManager

/**
 * this extension function clear the data of the pushNotification after opening the app
 */
fun Intent.clearNotificationIntent() {
    // Sets the push payload extra to null so a later read of this intent finds no notification
    // data.
    putExtras(putExtras(Bundle().apply {
        putSerializable(NotificationManager.PUSH_NOTIFICATION_DATA, null)
    }))
}
