/*
 * Holds one notification as Gson decodes it from JSON, with each field bound to the key in its
 * @SerializedName and the "_id" key feeding id.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field except id is nullable, so absent keys stay null. Java serialization also needs any
 * non-null actionPayload to be Serializable.
 */
data class NotificationResponse(
    @SerializedName("_id") val id: String,
    @SerializedName("brandInitials") val brandInitials: String?,
    @SerializedName("regional") val regional: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("read") val read: Boolean?,
    @SerializedName("tag") val tag: String?,
    @SerializedName("actionPayload") val actionPayload: ActionPayloadResponse?
) : Serializable
