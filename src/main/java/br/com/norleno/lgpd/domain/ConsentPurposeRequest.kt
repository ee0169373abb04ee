/*
 * Carries the purpose id and the consent flag, the same as ConsentPurpose without the description.
 * Its explicit keys keep camelCase JSON names.
 */
package br.com.norleno.lgpd.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentPurposeRequest(
    @SerializedName("idConsentPurpose")
    val idConsentPurpose:String,
    @SerializedName("consentOption")
    var consentOption:Boolean) : Parcelable
