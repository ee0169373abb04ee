/*
 * Gson-mapped ombudsman message that holds a subject, the message text, an optional record number
 * and the nested Customer.
 */
package br.com.norleno.comunicacao.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only fileNumber has a default, so callers may leave it out; under Gson's default settings a null
 * value drops the medicalRecordId key from the output.
 */
data class OmbudsmanRequest(
    @SerializedName("subjectId")
    var subjectId: String,
    @SerializedName("subject")
    var subject: String,
    @SerializedName("message")
    var message: String,
    // Serialized under the medicalRecordId key
    @SerializedName("medicalRecordId")
    var fileNumber: String? = null,
    @SerializedName("customer")
    var customer: Customer
) : Serializable
