/*
 * Named group of consent purposes, read from JSON and passed as a Parcelable. The explicit keys
 * match the property names, overriding the snake_case policy, so groupId stays groupId rather than
 * group_id.
 */
package br.com.norleno.lgpd.domain

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsentGroup(
    @SerializedName("groupId")
    val groupId: String,
    @SerializedName("groupName")
    val groupName: String,
    @SerializedName("groupDescription")
    val groupDescription:String,
    @SerializedName("consentPurposes")
    val consentPurposes:List<ConsentPurpose>) : Parcelable
