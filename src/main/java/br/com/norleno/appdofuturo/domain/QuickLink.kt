/*
 * Title, redirect URL and regional string of a link, read by Gson; each defaults to empty rather
 * than null.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuickLink(
    @SerializedName("title")
    var title: String?="",
    @SerializedName("redirectUrl")
    var redirectUrl: String?="",
    @SerializedName("regional")
    var regional: String?=""
) : Serializable
