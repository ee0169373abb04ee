/*
 * Callbacks for the notification prompt's two buttons; both default to doing nothing.
 */
package br.com.norleno.appdofuturo.presentation.commons.permissions

interface NotificationListener {
    fun onEnabledNotificationClicked() {}
    fun onNotNowClicked() {}
}
