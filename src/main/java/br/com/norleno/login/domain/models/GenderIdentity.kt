/*
 * Holds the available gender identity options as a plain list of strings.
 */
package br.com.norleno.login.domain.models

data class GenderIdentity(val genders: List<String>)
