/*
 * Request body for the totem image confirmation call, serialized with Gson. Each @SerializedName
 * fixes its JSON key, and every field is nullable, so absent delegation values are carried as
 * nulls.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage

import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage.ImageDataInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TotemRequestConfirmationBody(
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("paymentType")
    val paymentType: Int?,
    @SerializedName("queueTicket")
    val queueTicket: String?,
    @SerializedName("returnQueueId")
    val returnQueueId: Int?,
    @SerializedName("attachments")
    val attachments: List<ImageDataInfo>?
) : Serializable
