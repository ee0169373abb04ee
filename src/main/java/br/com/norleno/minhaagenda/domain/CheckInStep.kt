/*
 * Named check-in step; isDone defaults to true when omitted.
 */
package br.com.norleno.minhaagenda.domain

data class CheckInStep(
	val stepName:String,
	val isDone:Boolean = true
)
