/*
 * Builds and posts one local notification at a time. createNotification gets a styled builder from
 * getNotificationBuilder, attaches the tap action from getPendingIntentByAction and hands the
 * result to the system NotificationManager. On Android O and later the builder is tied to a single
 * high-importance channel, which getDefaultChannelID creates the first time it finds it missing.
 * Every notification is posted under the same ID, so each new one replaces the one on screen.
 */
package br.com.norleno.appdofuturo.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import br.com.norleno.appdofuturo.R

object NotificationUtil {

    /**
     * Fixed request code: together with FLAG_UPDATE_CURRENT, each new content intent updates the
     * same PendingIntent instead of adding another.
     */
    private const val REQUEST_CODE = 33
    /**
     * Public so callers can cancel the notification by this ID; because every post reuses it, only
     * one notification from here is ever visible.
     */
    const val NOTIFICATION_ID = 3
    private const val NOTIFICATION_CHANNEL_ID = "APP_PACIENTES_CHANNEL_ID"
    private const val NOTIFICATION_CHANNEL_NAME = "APP_PACIENTES_CHANNEL_NAME"
    private val SMALL_ICON = R.drawable.ic_logo_brand
    private val LARGE_ICON = R.drawable.ic_logo_brand

    enum class Action {
        NONE,
        ACTIVITY
    }

    /**
     * With the default ACTIVITY action, tapping opens the given intent; with action NONE or a null
     * intent the notification has no tap action.
     */
    fun createNotification(
        context: Context,
        title: String,
        subTitle: String? = null,
        message: String,
        intent: Intent?,
        smallIcon: Int = SMALL_ICON,
        largeIcon: Int = LARGE_ICON,
        action: Action = Action.ACTIVITY,
        number: Int = 1
    ) {
        val notificationBuilder = getNotificationBuilder(context, title, subTitle = subTitle, message =  message, smallIcon = smallIcon, largeIcon = largeIcon, number = number)
        notificationBuilder.setContentIntent(getPendingIntentByAction(action, context, intent))
        val notification = notificationBuilder.build()
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private fun getNotificationBuilder(
        context: Context,
        title: String,
        subTitle: String? = null,
        message: String,
        smallIcon: Int = SMALL_ICON,
        largeIcon: Int = LARGE_ICON,
        number:Int
    ): NotificationCompat.Builder {
        val builder =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationCompat.Builder(context, getDefaultChannelID(context))
            } else {
                NotificationCompat.Builder(context)
            }

        builder.apply {
            setContentTitle(title)
            setContentText(message)
            if (!subTitle.isNullOrBlank())
                setSubText(subTitle)
            // The notification stays after it is tapped, until it is cleared or replaced.
            setAutoCancel(false)
            setNumber(number)
            color = Color.RED
            setSmallIcon(smallIcon)
            setStyle(NotificationCompat.BigTextStyle())
            setLargeIcon(BitmapFactory.decodeResource(context.resources, largeIcon))
            // This replaces the red set above, so the accent is one color in night mode and
            // another otherwise.
            color =
                if (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
                    ContextCompat.getColor(context, R.color.colorPrimaryOpacity)
                } else {
                    ContextCompat.getColor(context, R.color.primaryPure)
                }
        }
        return builder
    }

    private fun getPendingIntentByAction(action: Action, context: Context, intent: Intent?): PendingIntent? {
        if (intent == null) return null

        // UPDATE_CURRENT refreshes the extras of an existing PendingIntent with the same request
        // code, and IMMUTABLE keeps the receiving side from changing the wrapped intent.
        val immutableIntent = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        return when (action) {
            Action.ACTIVITY -> PendingIntent.getActivity(context, REQUEST_CODE, intent, immutableIntent)
            else -> null
        }
    }

    private fun getDefaultChannelID(context: Context): String {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The channel is created only when missing; both branches return the same ID, so later
        // calls reuse the existing channel as it is.
        return if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            notificationManager.createNotificationChannel(notificationChannel)
            NOTIFICATION_CHANNEL_ID
        } else {
            NOTIFICATION_CHANNEL_ID
        }
    }
}
