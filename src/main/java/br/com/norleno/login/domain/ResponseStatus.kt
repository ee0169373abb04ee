/*
 * Pairs a Status from the core API with a message, which defaults to empty.
 */
package br.com.norleno.login.domain

import br.com.norleno.core.api.Status
import java.io.Serializable

data class ResponseStatus(
  val status: Status,
  val message: String = ""
) : Serializable
