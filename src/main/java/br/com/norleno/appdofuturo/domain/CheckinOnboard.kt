/*
 * Maps one onboarding step from JSON via Gson: title and description text, an image path and an
 * integer order value.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckinOnboard (
        @SerializedName("title") var title: String,
        @SerializedName("description") var description: String,
        @SerializedName("order") var order: Int,
        @SerializedName("imagePath") var imagePath: String
): Serializable
