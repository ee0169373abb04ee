/*
 * Holds a contact record whose JSON keys match the property names, with the phone kept as text.
 */
package br.com.norleno.login.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only contactId has a non-null default, so optional keys that are absent stay null.
 */
data class ContactV2(
  @SerializedName("contactId")
  val contactId: Int = 0,

  @SerializedName("communicationTypeId")
  val communicationTypeId: Int? = null,

  @SerializedName("phone")
  val phone: String? = null,

  @SerializedName("email")
  val email: String? = null
) : Serializable
