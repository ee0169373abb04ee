package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Constructor
 * @param phones List<BrandPhones>
 * @param regional String
 */
data class BrandContact(
    @SerializedName("phones") var phones: List<BrandPhones>,
    @SerializedName("regional") var regional: String,
) : Serializable
