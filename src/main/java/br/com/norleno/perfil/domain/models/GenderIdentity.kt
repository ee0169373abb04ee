/*
 * Holds the list of gender option strings as one domain value.
 */
package br.com.norleno.perfil.domain.models

data class GenderIdentity(
    val genders: List<String>
)
