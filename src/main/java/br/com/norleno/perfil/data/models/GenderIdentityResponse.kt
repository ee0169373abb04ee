/*
 * Holds a list of gender strings that only this module can construct.
 */
package br.com.norleno.perfil.data.models

data class GenderIdentityResponse internal constructor(
    internal val genders: List<String>
)
