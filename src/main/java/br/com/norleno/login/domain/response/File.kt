/*
 * Gson reads one document's URL, type, side label and medical care fields, and Parcelize generates
 * the Parcelable code so instances can go into Bundles.
 */
package br.com.norleno.login.domain.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class File(
    @SerializedName("publicUrl") val publicUrl: String,
    @SerializedName("documentType") val documentType: String,
    @SerializedName("medicalCareId") val medicalCareId: String,
    @SerializedName("medicalCareName") val medicalCareName: String,
    @SerializedName("sideLabel") val sideLabel: String
) : Parcelable
