/*
 * A redirect button as Gson reads it: its label, action, type, event name and nested content, all
 * nullable.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RedirectComponent(
    @SerializedName("buttonText") val buttonText: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("eventName") val eventName: String? = null,
    @SerializedName("content") val content: ComponentContent? = null
) : Serializable
