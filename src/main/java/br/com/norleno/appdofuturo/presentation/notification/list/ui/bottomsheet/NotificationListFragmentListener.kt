/*
 * Single callback through which a chosen NotificationResponse is handed on when selected.
 */
package br.com.norleno.appdofuturo.presentation.notification.list.ui.bottomsheet

import br.com.norleno.appdofuturo.domain.NotificationResponse

interface NotificationListFragmentListener {
    fun selectNotification(notification: NotificationResponse)
}
