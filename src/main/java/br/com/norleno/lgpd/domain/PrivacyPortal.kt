/*
 * Holds a privacy portal payload read by Gson: a main document URL plus lists of FAQ entries and
 * request forms, each of which may be null.
 */
package br.com.norleno.lgpd.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PrivacyPortal(
    @SerializedName("mainDocumentUrl") val mainDocumentUrl: String?,
    @SerializedName("FAQs") val faqs: List<PrivacyPortalFaq>?,
    @SerializedName("DSRForms") val dsrForms: List<PrivacyPortalDsr>?
): Serializable
