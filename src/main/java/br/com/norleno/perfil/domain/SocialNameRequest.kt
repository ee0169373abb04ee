/*
 * Request body that sends socialName under the JSON key nomeSocial.
 */
package br.com.norleno.perfil.domain

import com.google.gson.annotations.SerializedName

data class SocialNameRequest(

	@SerializedName("nomeSocial")
	val socialName: String
)
