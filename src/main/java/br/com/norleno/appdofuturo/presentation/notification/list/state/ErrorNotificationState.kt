/*
 * Closed set of two error values that the NotificationState error fields can hold.
 */
package br.com.norleno.appdofuturo.presentation.notification.list.state

sealed class ErrorNotificationState {
    object Error : ErrorNotificationState()
    object ErrorWithRetry : ErrorNotificationState()
}
