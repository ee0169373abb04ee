/*
 * Gson maps the snake_case JSON fields access_token, refresh_token and expires_in onto these
 * properties.
 */
package br.com.norleno.core.network.models.sensedia.oauth

import com.google.gson.annotations.SerializedName

data class AccessToken(
  @SerializedName("access_token")
  val accessToken: String,
  @SerializedName("refresh_token")
  val refreshToken: String,
  @SerializedName("expires_in")
  val expiresIn: Long
)
