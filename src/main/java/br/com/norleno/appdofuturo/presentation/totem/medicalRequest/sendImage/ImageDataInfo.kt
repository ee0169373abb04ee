/*
 * Pairs base64 image text with a name, pinning the Gson keys and allowing Java serialization.
 */
package br.com.norleno.appdofuturo.presentation.totem.medicalRequest.sendImage

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageDataInfo(
    @SerializedName("base64")val base64: String,
    @SerializedName("imageName") val imageName: String
): Serializable
