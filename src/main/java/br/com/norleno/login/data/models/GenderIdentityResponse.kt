/*
 * Data-layer model holding a list of gender strings, readable only inside this module.
 */
package br.com.norleno.login.data.models

data class GenderIdentityResponse(
    internal val genders: List<String>
)
