/*
 * Parcelable JSON model that pairs an update date, kept as a raw string, with a file reference,
 * both read through explicit keys.
 */
package br.com.norleno.lgpd.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppContent(
    @SerializedName("data_de_atualizacao")
    val updateDate:String,
    @SerializedName("arquivo")
    val cosmicFile: CosmicFile) : Parcelable
