/*
 * Carries a notification payload whose five fields are all nullable and default to null. Gson maps
 * them by their @SerializedName keys, and Serializable lets instances be passed as serialized
 * extras.
 */
package br.com.norleno.appdofuturo.data.firebaseNotification

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NotificationData(
    @SerializedName("medicalRecordId")
    var medicalRecordId: String? = null,
    @SerializedName("openDate")
    var openDate: String? = null,
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("customerId")
    var customerId: String? = null,
    @SerializedName("requestId")
    var requestId: String? = null
) : Serializable
