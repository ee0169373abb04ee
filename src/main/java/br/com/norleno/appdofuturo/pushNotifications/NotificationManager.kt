/*
 * Builds and posts a local notification for an incoming NotificationMessage and decides whether
 * tapping it opens MainActivity. The action comes from the payload. When an activity should open,
 * the whole PushData is attached to the intent as an extra. Title, subtitle, body, intent and
 * unread count then go to NotificationUtil.createNotification.
 */
package br.com.norleno.appdofuturo.pushNotifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.presentation.MainActivity
import br.com.norleno.appdofuturo.services.NotificationUtil
import br.com.norleno.appdofuturo.services.NotificationUtil.Action
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationManager @Inject constructor() {

    companion object {
        const val PUSH_NOTIFICATION_DATA = "PUSH_NOTIFICATION_DATA"
    }

    fun getNotification(context: Context, message: NotificationMessage, unreadCountMessages: Int) {
        // Any non-blank type, medicalRecordId or requestId makes the notification open the
        // activity. For example, data with only a url set gives Action.NONE and a null intent.
        val action = when {

            message.data?.type?.isNotBlank() == true -> Action.ACTIVITY

            message.data?.medicalRecordId?.isNotBlank() == true -> Action.ACTIVITY

            message.data?.requestId?.isNotBlank() == true -> Action.ACTIVITY

            else -> Action.NONE
        }

        var intent: Intent? = null

        if (action == Action.ACTIVITY) {
            intent = Intent(context, MainActivity::class.java).also {
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                // Stores the payload under PUSH_NOTIFICATION_DATA, which is possible because
                // PushData extends Serializable.
                it.putExtras(
                    Bundle().also { bundle ->
                        bundle.putSerializable(PUSH_NOTIFICATION_DATA, message.data)
                    }
                )
            }
        }

        NotificationUtil.createNotification(
            context = context,
            title = getNotificationTitle(context, message.title),
            subTitle = message.data?.subtitle,
            message = message.content,
            intent = intent,
            number = unreadCountMessages,
            action = action
        )
    }

    private fun getNotificationTitle(context: Context, title: String?): String {
        return when {
            // Falls back to the app name when the title is null, empty or whitespace only.
            title.isNullOrEmpty() || title.isBlank() -> {
                context.getString(R.string.app_name)
            }

            else -> {
                title
            }
        }
    }
}
