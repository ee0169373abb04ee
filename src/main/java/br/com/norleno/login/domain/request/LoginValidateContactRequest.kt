/*
 * Holds customer, contact and brand ids for a contact-validation login request sent through Gson.
 */
package br.com.norleno.login.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Ids are nullable; loginType has a default.
 */
data class LoginValidateContactRequest(
    @SerializedName("customerId") var customerId: Long?,
    @SerializedName("contactId") var contactId: Int?,
    @SerializedName("brandInitials") var brandInitials: String?,
    @SerializedName("loginType") var loginType: String = "CUSTOMER_CONTACT",
)
