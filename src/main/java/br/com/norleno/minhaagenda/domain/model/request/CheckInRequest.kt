/*
 * Check-in request body: a free-demand flag and a Solicitation, plus two optional fields.
 */
package br.com.norleno.minhaagenda.domain.model.request

import com.google.gson.annotations.SerializedName

data class CheckInRequest(
    @SerializedName("isFreeDemand")
    val isFreeDemand: Boolean,
    @SerializedName("solicitation")
    val solicitation: Solicitation,
    @SerializedName("attachments")
    val attachments: List<Attachment>? = null,
    @SerializedName("isNewCheckinFlow")
    val isNewCheckinFlow: Boolean? = null
) {
}
