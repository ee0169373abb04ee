/*
 * Preparation guidance in html or pdf form; either may be null, which is the default when it is
 * absent.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PreparationInstruction(
    @SerializedName("html") var html: String? = null,
    @SerializedName("pdf") var pdf: String? = null
) : Serializable
