/*
 * A consent purpose with its description. consentOption is the only var, so it can be changed on
 * an existing instance, and the explicit keys keep camelCase.
 */
package br.com.norleno.lgpd.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentPurpose(
    @SerializedName("idConsentPurpose")
    val idConsentPurpose:String,
    @SerializedName("consentDescription")
    val consentDescription:String,
    @SerializedName("consentOption")
    var consentOption:Boolean
) : Parcelable
