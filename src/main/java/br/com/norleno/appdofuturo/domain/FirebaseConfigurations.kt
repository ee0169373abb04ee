package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A document of the Firestore configurations collection: its brand and the ids of the most
 * accessed exams shown at the top of the exam manual search.
 */
data class FirebaseConfigurations(
    @SerializedName("brand")
    var brand: Brand? = null,
    @SerializedName("mostAccessedTestIds")
    var mostAccessedTestIds: List<Long>? = null
) : Serializable {
    data class Brand(
        @SerializedName("initials")
        var initials: String? = null,
        @SerializedName("name")
        var name: String? = null
    ) : Serializable
}
