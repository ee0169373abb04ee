/*
 * Carries one home screen section that Gson fills from the JSON keys in the annotations; an absent
 * key leaves its nullable field null.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeSection(
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("tag") val tag: String?,
    @SerializedName("buttonText") val buttonText: String?,
    @SerializedName("link") val link: ItemLink?,
    @SerializedName("items") val items: List<HomeItem>?,
) : Serializable
