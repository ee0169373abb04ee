/*
 * Gson-decoded unread summary: a flag saying whether any notifications are unread, plus their
 * count.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

data class NotificationStatusResponse(
    @SerializedName("hasUnreadNotifications") val hasUnreadNotifications: Boolean,
    @SerializedName("unreadNotificationsCounter") val unreadNotificationsCounter: Int
)
