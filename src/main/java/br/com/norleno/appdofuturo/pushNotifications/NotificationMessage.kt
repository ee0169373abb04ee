/*
 * Holds the title, body and custom payload of a push message, and builds one from a Firebase
 * RemoteMessage. fromMap copies fixed keys from the message's data map into a CustomPushData and
 * takes the title and body from its notification part.
 */
package br.com.norleno.appdofuturo.pushNotifications

import com.google.firebase.messaging.RemoteMessage

data class NotificationMessage(val title: String, val content: String, val data: PushData?) {
    /**
     * Only the title counts, so a message with a body but an empty title reports false.
     */
    val isNotEmpty: Boolean get() = title.isNotEmpty()

    companion object {
        fun fromMap(remoteMessage: RemoteMessage): NotificationMessage {

            // Each missing key becomes an empty string, so data is non-null even for a message
            // without data. The arguments are positional, so their order must match the
            // CustomPushData constructor.
            val data = CustomPushData(
                remoteMessage.data["body"].orEmpty(),
                remoteMessage.data["subtitle"].orEmpty(),
                remoteMessage.data["medicalRecordId"].orEmpty(),
                remoteMessage.data["openDate"].orEmpty(),
                remoteMessage.data["type"].orEmpty(),
                remoteMessage.data["customerId"].orEmpty(),
                remoteMessage.data["requestId"].orEmpty(),
                remoteMessage.data["scheduleDate"].orEmpty(),
                remoteMessage.data["isFreeDemand"].orEmpty(),
                remoteMessage.data["titleScreen"].orEmpty(),
                remoteMessage.data["messageScreen"].orEmpty(),
                remoteMessage.data["buttonName"].orEmpty(),
                remoteMessage.data["buttonAction"].orEmpty(),
                remoteMessage.data["url"].orEmpty(),
                remoteMessage.data["idFicha"].orEmpty(),
                remoteMessage.data["idItem"].orEmpty(),
                remoteMessage.data["idProduto"].orEmpty(),
                remoteMessage.data["analyticsLabel"].orEmpty(),
                remoteMessage.data["tag"].orEmpty()
            )

            // A data-only message gets an empty title and empty content.
            return NotificationMessage(
                remoteMessage.notification?.title.orEmpty(),
                remoteMessage.notification?.body.orEmpty(),
                data
            )
        }
    }
}
