/*
 * Immutable snapshot of the notification list: the loaded items, a loading flag and two
 * independent error slots, each null when unset.
 */
package br.com.norleno.appdofuturo.presentation.notification.list.state

import br.com.norleno.appdofuturo.domain.NotificationResponse

data class NotificationState(
    val notifications: List<NotificationResponse>? = null,
    val isLoading: Boolean = false,
    val notificationsError: ErrorNotificationState? = null,
    val allReadNotificationsError: ErrorNotificationState? = null
)
