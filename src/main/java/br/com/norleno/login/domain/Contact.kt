/*
 * Carries one contact record parsed by Gson, which maps the Portuguese JSON keys onto English
 * property names.
 */
package br.com.norleno.login.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When a JSON key is absent, its field keeps the default of zero or an empty string.
 */
data class Contact(
  @SerializedName("idMeioComunicacao")
  val typeId: Int = 0,

  @SerializedName("ativo")
  val active: String = "",

  @SerializedName("email")
  val email: String = "",

  @SerializedName("ddd")
  val ddd: Int = 0,

  @SerializedName("numero")
  val phone: Int = 0
) : Serializable
