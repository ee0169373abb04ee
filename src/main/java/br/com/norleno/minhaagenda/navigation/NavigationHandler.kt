/*
 * Declares the callback for moving to a unit's screen, given its id.
 */
package br.com.norleno.minhaagenda.navigation

interface NavigationHandler {
    fun navigateToUnitScreen(
        unitId: Int,
        )
}
