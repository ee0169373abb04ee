/*
 * A plain care-unit row with a numeric id, where distance is kept as text.
 */
package br.com.norleno.minhaagenda.domain

data class PointOfCareIdItem(
    val pointOfCareId: Int,
    val name: String,
    val address: String,
    val distance: String
)
