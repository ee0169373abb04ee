/*
 * Parcelable feature toggle read through Gson: an enabled flag plus a minimum Android version kept
 * as text.
 */
package br.com.norleno.appdofuturo.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Toggle(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("minVersionAndroid")
    val minVersionAndroid: String
) : Parcelable
