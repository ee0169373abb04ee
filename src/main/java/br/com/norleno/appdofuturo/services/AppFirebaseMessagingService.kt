package br.com.norleno.appdofuturo.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.firebaseNotification.NotificationData
import br.com.norleno.appdofuturo.presentation.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import timber.log.Timber

class AppFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    //Called when message is received.
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.e("From: " + remoteMessage.from)

        val json: String = Gson().toJson(remoteMessage.data)
        val notificationData: NotificationData? = Gson().fromJson(json, NotificationData::class.java)

        val notificationManager: NotificationManager = this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("App do Futuro", "App do Futuro", NotificationManager.IMPORTANCE_HIGH)

            notificationChannel.description = remoteMessage.notification?.body
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = this.getColor(R.color.primaryPure)
            notificationChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.getNotificationChannel("App do Futuro").canBypassDnd()
        }

        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, "App do Futuro")

        val intent: Intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("medicalRecordId", notificationData?.medicalRecordId)
        intent.putExtra("openDate", notificationData?.openDate)
        intent.putExtra("type", notificationData?.type)
        intent.putExtra("customerId", notificationData?.customerId)
        intent.putExtra("requestId", notificationData?.requestId)
        val resultPendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(applicationContext, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        notificationBuilder.setAutoCancel(true)
            .setColor(ContextCompat.getColor(this, R.color.primaryPure))
            .setContentTitle(remoteMessage.notification?.title)
            .setContentText(remoteMessage.notification?.body ?: null)
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.ic_logo_brand)
            .setAutoCancel(true)
            .setContentIntent(resultPendingIntent)
        notificationManager.notify(1000, notificationBuilder.build())
    }
}
