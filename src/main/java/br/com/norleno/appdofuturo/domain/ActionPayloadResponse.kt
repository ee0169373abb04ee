package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *
 * @property type String?
 * @property customerId String?
 * @property titleScreen String?
 * @property messageScreen String?
 * @property buttonName String?
 * @property buttonAction String?
 * @property buttonScreen String?
 * @property analyticsLabel String?
 * @property requestId String?
 * @property openDate String?
 * @property medicalRecordId String?
 * @property url String?
 * @constructor
 */
data class ActionPayloadResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("titleScreen") val titleScreen: String?,
    @SerializedName("messageScreen") val messageScreen: String?,
    @SerializedName("textButton") val buttonName: String?,
    @SerializedName("buttonAction") val buttonAction: String?,
    @SerializedName("buttonScreen") val buttonScreen: String?,
    @SerializedName("analyticsLabel") val analyticsLabel: String?,
    @SerializedName("requestId") val requestId: String?,
    @SerializedName("openDate") val openDate: String?,
    @SerializedName("medicalRecordId") val medicalRecordId: String?,
    @SerializedName("url") val url: String?
):Serializable
