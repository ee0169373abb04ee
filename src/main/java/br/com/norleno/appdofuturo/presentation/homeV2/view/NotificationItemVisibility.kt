/*
 * Callback that makes the notification menu item visible; it never hides it.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.view

import android.view.MenuItem

internal class NotificationItemVisibility(
    private val notificationItem: MenuItem,
) : () -> Unit {

    override fun invoke() {
        notificationItem.isVisible = true
    }
}
