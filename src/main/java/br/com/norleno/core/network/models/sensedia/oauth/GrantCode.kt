/*
 * Holds a redirect URI and derives the grant code from it by deleting the fixed localhost prefix.
 */
package br.com.norleno.core.network.models.sensedia.oauth

import com.google.gson.annotations.SerializedName

class GrantCode(
  @SerializedName("redirect_uri")
  val uriCode: String,
) {
  companion object {
    private const val CODE_URI = "http://localhost/?code="
  }

  val code: String
    get() = uriCode.replace(CODE_URI, "", ignoreCase = true)
}
