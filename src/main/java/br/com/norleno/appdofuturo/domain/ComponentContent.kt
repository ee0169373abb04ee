/*
 * Describes one content block's text, contact channels, link and icons, all optional, for Gson to
 * fill from JSON and pass around as a Serializable object.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ComponentContent(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("telephone")
    val telephone: String? = null,
    @SerializedName("whatsapp")
    val whatsapp: String? = null,
    @SerializedName("openingHours")
    val openingHours: String? = null,
    @SerializedName("url")
    val url: String? = null,

    @SerializedName("requestToken")
    val requestToken: Boolean? = false,

    @SerializedName("openWebview")
    val openWebView: Boolean? = false,

    @SerializedName("eventNamePhone")
    val eventNamePhone: String? = null,
    @SerializedName("eventNameWhatsApp")
    val eventNameWhatsApp: String? = null,

    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("darkIcon")
    val iconDark: String? = null,

    @SerializedName("buttonTextOpenUrl")
    val buttonTextOpenUrl: String? = null,
    @SerializedName("eventNameOpenUrl")
    val eventNameOpenUrl: String? = null
) : Serializable
