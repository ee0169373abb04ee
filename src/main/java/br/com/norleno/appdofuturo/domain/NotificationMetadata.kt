/*
 * Holds the optional extra details a notification may carry, mapped from JSON keys.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable with no default, so code must pass all six, and JSON keys that are
 * absent become null.
 */
data class NotificationMetadata(
    @SerializedName("medicalRecordId")
    var medicalRecordId: String?,
    @SerializedName("openDate")
    var openDate: String?,
    @SerializedName("detailTitle")
    var detailTitle: String?,
    @SerializedName("detailContent")
    var detailContent: String?,
    @SerializedName("pendingResult")
    var pendingResult: Int?,
    @SerializedName("totalResults")
    var totalResults: Int?
) : Serializable {

}
