/*
 * Gson maps the isHealthInsurance key onto this single payment flag.
 */
package br.com.norleno.minhaagenda.domain.model.response

import com.google.gson.annotations.SerializedName

data class PaymentType(
    @SerializedName("isHealthInsurance")
    val isHealthInsurance: Boolean
)
