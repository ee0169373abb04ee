/*
 * Describes a link target that Gson reads from JSON: a feature key, a url, or an HTML page title
 * and content, all nullable.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ItemLink(
    @SerializedName("feature") val feature: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("htmlPageTitle") val htmlPageTitle: String?,
    @SerializedName("htmlPageContent") val htmlPageContent: String?
) : Serializable
