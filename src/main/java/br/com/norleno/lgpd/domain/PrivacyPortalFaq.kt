/*
 * One FAQ entry. FaqAdapter shows the answer when the mutable isCollapsed flag is true and hides
 * it when the flag is false.
 */
package br.com.norleno.lgpd.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PrivacyPortalFaq(
    @SerializedName("question") val question: String,
    @SerializedName("answer") val answer: String,
    @SerializedName("isCollapsed") var isCollapsed: Boolean = false
): Serializable
