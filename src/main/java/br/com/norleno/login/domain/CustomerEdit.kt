/*
 * Holds a height and a weight as Float values, both defaulting to zero.
 */
package br.com.norleno.login.domain

data class CustomerEdit(
  val height: Float = 0.0f,
  val weight: Float = 0.0f
)
