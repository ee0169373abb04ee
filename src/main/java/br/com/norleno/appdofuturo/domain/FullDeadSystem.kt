/*
 * Wraps one DeadSystem, read from the JSON key fullSystem, so it can travel in a Parcel.
 */
package br.com.norleno.appdofuturo.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullDeadSystem(
    @SerializedName(value = "fullSystem")
    var deadSystem: DeadSystem? = null

) : Parcelable
