/*
 * Holds a place id, two lines of suggestion text and an isMyLocation flag.
 */
package br.com.norleno.perfil.domain

data class AddressPrediction (
    var placeId: String = "",
    var addressPrimary: String = "",
    var addressSecondary: String = "",
    var isMyLocation: Boolean = false
)
