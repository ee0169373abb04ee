/*
 * Holds a customer's responsible party read from JSON, with its contacts list and a prospect flag.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key customerId fills responsibleId.
 */
data class CustomerResponsible(
    @SerializedName("customerId")
    val responsibleId: Int,

    @SerializedName("contacts")
    val name: List<ResponsibleContacts>,

    @SerializedName("isProspect")
    val isProspect: Boolean
) : Serializable
