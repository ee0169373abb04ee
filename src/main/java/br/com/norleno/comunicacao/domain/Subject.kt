/*
 * Describes a subject read by Gson; the nullable subreason list, defaulting to null, nests
 * SubSubject entries under it.
 */
package br.com.norleno.comunicacao.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Subject(
    @SerializedName("id") var subjectId: String,
    @SerializedName("name") var subject: String,
    @SerializedName("type") var type: String,
    @SerializedName("subreason") var subreason: List<SubSubject>? = null
) : Serializable
