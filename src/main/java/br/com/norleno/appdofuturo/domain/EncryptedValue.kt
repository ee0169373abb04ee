/*
 * Wraps one string read from the JSON key "encryptedValue" as a serializable model.
 */
package br.com.norleno.appdofuturo.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EncryptedValue(@SerializedName("encryptedValue")
                          var encryptedValue: String) : Serializable
