/*
 * Carries one home entry's display data: text, images, icons and colours, each of the last three
 * with a separate Dark key, plus optional metadata, a link and three flags.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only token, isNew and hasArrow have defaults, so there is no no-argument constructor; if Gson
 * builds this, those defaults are skipped and a missing key leaves the flag null rather than
 * false.
 */
data class HomeItem(
    @SerializedName(value = "title")
    val title: String?,

    @SerializedName(value = "image")
    val image: String?,

    @SerializedName(value = "imageDark")
    val imageDark: String?,

    @SerializedName(value = "icon")
    val icon: String?,

    @SerializedName(value = "iconDark")
    val iconDark: String?,

    @SerializedName(value = "localImage")
    val localImage: String?,

    @SerializedName(value = "text")
    val text: String?,

    @SerializedName(value = "buttonText")
    val buttonText: String?,

    @SerializedName(value = "color")
    val color: String?,

    @SerializedName(value = "colorDark")
    val colorDark: String?,

    @SerializedName(value = "tag")
    val tag: String?,

    @SerializedName(value = "ratio")
    val ratio: String?,

    @SerializedName(value = "metadata")
    val metadata: ItemMetadata?,

    @SerializedName(value = "link")
    val link: ItemLink?,

    @SerializedName(value = "token")
    val token: Boolean? = false,

    @SerializedName(value = "isNew")
    val isNew: Boolean? = false,

    @SerializedName(value = "hasArrow")
    val hasArrow: Boolean? = false
) : Serializable
