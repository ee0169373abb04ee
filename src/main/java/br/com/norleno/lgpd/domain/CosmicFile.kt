/*
 * Wraps a single file URL, which AppContent reads from its arquivo key.
 */
package br.com.norleno.lgpd.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CosmicFile
    (
    @SerializedName("url")
    val url:String
):Parcelable
