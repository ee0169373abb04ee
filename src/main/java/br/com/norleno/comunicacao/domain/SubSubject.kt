/*
 * Holds a subreason read by Gson, mapping the JSON keys id and name onto reasonId and reasonName.
 */
package br.com.norleno.comunicacao.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SubSubject(
    @SerializedName("id") var reasonId: String,
    @SerializedName("name") var reasonName: String
) : Serializable
