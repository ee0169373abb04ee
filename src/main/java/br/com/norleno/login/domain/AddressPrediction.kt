/*
 * Holds one address suggestion: a place id plus primary and secondary text, all empty by default.
 */
package br.com.norleno.login.domain

data class AddressPrediction(
    var placeId: String = "",
    var addressPrimary: String = "",
    var addressSecondary: String = ""
)
