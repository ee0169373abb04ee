package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The gateway credentials read from the Firestore configurations document and kept in the shared
 * preferences by SensediaUtils. Both stay null until the document has been read.
 */
data class SensediaCredentials(
    @SerializedName("clientId")
    var clientId: String? = null,
    @SerializedName("authorization")
    var authorization: String? = null
) : Serializable
