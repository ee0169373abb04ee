/*
 * Gson-mapped request model linking a responsible person by id and degree of relationship, both
 * plain strings.
 */
package br.com.norleno.minhaagenda.domain.model.request

import com.google.gson.annotations.SerializedName

data class Responsible (
    @SerializedName("responsibleId")
    val responsibleId: String,
    @SerializedName("degreeOfRelationship")
    val degreeOfRelationship: String
)
