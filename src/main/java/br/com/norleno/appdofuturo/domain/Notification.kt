/*
 * Holds one notification as read from JSON, with optional type-specific metadata attached. Types
 * are Serializable so instances can be passed whole.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * These Strings are non-null in Kotlin, but Gson can fill them without running this constructor,
 * so a missing key may still leave them null.
 */
data class Notification(
    @SerializedName("notificationId")
    var notificationId: String,
    @SerializedName("requestTimestamp")
    var requestTimestamp: Long,
    @SerializedName("type")
    var type: NotificationType?,
    @SerializedName("description")
    var description: String,
    @SerializedName("metadata")
    var metadata: NotificationMetadata?
) : Serializable
