/*
 * Holds the fields of a push notification payload and implements PushData over them; each field is
 * nullable and mapped by @SerializedName to its JSON key. Most keys map onto overriding properties
 * of the same name. A few use different JSON names, for example idFicha for idMedicalRecord,
 * idProduto for idProduct and tag for tagAnalytics.
 */
package br.com.norleno.appdofuturo.pushNotifications

import com.google.gson.annotations.SerializedName

/**
 * The push payload keys, in the positional order NotificationMessage.fromMap passes them; every
 * parameter has a default so Gson can build it in CustomPushDataParser.
 */
data class CustomPushData(
    @SerializedName("body") override var body: String? = null,
    @SerializedName("subtitle") override var subtitle: String? = null,
    @SerializedName("medicalRecordId") override var medicalRecordId: String? = null,
    @SerializedName("openDate") override var openDate: String? = null,
    @SerializedName("type") override var type: String? = null,
    @SerializedName("customerId") override var customerId: String? = null,
    @SerializedName("requestId") override var requestId: String? = null,
    @SerializedName("scheduleDate") override var scheduleDate: String? = null,
    @SerializedName("isFreeDemand") private var freeDemand: String? = null,
    @SerializedName("titleScreen") override var titleScreen: String? = null,
    @SerializedName("messageScreen") override var messageScreen: String? = null,
    @SerializedName("buttonName") override var buttonName: String? = null,
    @SerializedName("buttonAction") override var buttonAction: String? = null,
    @SerializedName("url") override var url: String? = null,
    @SerializedName("idFicha") override var idMedicalRecord: String? = null,
    @SerializedName("idItem") override var idItem: String? = null,
    @SerializedName("idProduto") override var idProduct: String? = null,
    @SerializedName("analyticsLabel") override var analyticsLabel: String? = null,
    @SerializedName("tag") override var tagAnalytics: String? = null
) : PushData {

    /**
     * Reads the private freeDemand, which Gson fills from the isFreeDemand key; PushData exposes
     * it as a read-only property with a separate setFreeDemand.
     */
    override val isFreeDemand: String?
        get() = freeDemand

    /**
     * Writes the same private field the getter reads, so a later isFreeDemand returns this value.
     */
    override fun setFreeDemand(freeDemand: String?) {
        this.freeDemand = freeDemand
    }
}
