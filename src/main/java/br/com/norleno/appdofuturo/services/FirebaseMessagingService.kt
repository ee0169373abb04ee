package br.com.norleno.appdofuturo.services

import android.content.Intent
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.data.RetrofitRepository
import br.com.norleno.appdofuturo.pushNotifications.NotificationManager
import br.com.norleno.appdofuturo.pushNotifications.NotificationMessage
import br.com.norleno.appdofuturo.utils.LoginUtils
import br.com.norleno.core.utils.SharedPref
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FirebaseMessagingService: Hilt_FirebaseMessagingService() {

    @Inject
    lateinit var notificationManager: NotificationManager
    @Inject
    lateinit var retrofitRepository: RetrofitRepository
    @Inject
    lateinit var sharedPref: SharedPref

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        CoroutineScope(Dispatchers.IO).launch {
            val notificationMessage = NotificationMessage.fromMap(remoteMessage)
            var unreadCount = 0
            retrofitRepository.getNotificationStatus(
                customerId = LoginUtils.getClientId(sharedPref),
                regional = LoginUtils.getRegional(sharedPref)?.state?.initials,
                brandInitials = BuildConfig.BRAND
            )
                .flowOn(Dispatchers.Default)
                .onStart { }
                .onCompletion { }
                .collect {
                    if (it.isSuccess) {
                        unreadCount = it.getOrThrow().unreadNotificationsCounter
                    }
                    if(it.exceptionOrNull() != null) {
                        unreadCount = 1
                    }
                }

            if (notificationMessage.isNotEmpty) {
                notificationManager.getNotification(applicationContext, notificationMessage, unreadCount)
            }
        }
    }

    override fun handleIntent(intent: Intent) {
        try {
            intent.extras?.let {
                val builder = RemoteMessage.Builder("MessagingService")
                val extras = intent.extras
                val keys = extras?.keySet()
                keys?.let { set ->
                    set.forEach { key ->
                        builder.addData(key, intent.getStringExtra(key))
                    }
                    val message = builder.build()
                    onMessageReceived(message)
                } ?: super.handleIntent(intent)
            } ?: super.handleIntent(intent)
        } catch (e: Exception) {
            super.handleIntent(intent)
        }
    }

}
