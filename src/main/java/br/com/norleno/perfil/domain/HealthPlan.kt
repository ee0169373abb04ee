/*
 * Parcelable health plan whose id and name are both required strings, mapped from JSON keys of the
 * same names.
 */
package br.com.norleno.perfil.domain

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HealthPlan(
    @SerializedName("id")
    var id: String,

    @SerializedName("name")
    var name: String
) : Parcelable
