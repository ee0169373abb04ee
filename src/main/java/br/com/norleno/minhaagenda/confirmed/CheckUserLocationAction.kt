/*
 * Function object that runs the fragment's location check for the unit code fixed at construction.
 */
package br.com.norleno.minhaagenda.confirmed

internal class CheckUserLocationAction(
    private val fragment: ConfirmedFragment,
    private val unitCode: String
) : () -> Unit {

    override fun invoke() {
        fragment.checkUserLocation(unitCode)
    }
}
