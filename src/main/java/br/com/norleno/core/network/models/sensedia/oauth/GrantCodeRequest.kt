/*
 * Request body pairing a client id with a redirect URI, serialized under snake_case names.
 */
package br.com.norleno.core.network.models.sensedia.oauth

import com.google.gson.annotations.SerializedName

data class GrantCodeRequest(
  @SerializedName("client_id")
  val clientId: String,
  @SerializedName("redirect_uri")
  val redirectUri: String,
)
