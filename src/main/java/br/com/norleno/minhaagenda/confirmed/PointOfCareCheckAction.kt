/*
 * Runs the fragment's location check for the current schedule's point-of-care id. The id is read
 * at each invocation.
 */
package br.com.norleno.minhaagenda.confirmed

internal class PointOfCareCheckAction(
    private val fragment: ConfirmedFragment
) : () -> Unit {

    override fun invoke() {
        // A missing schedule, point of care or id becomes an empty string, so the check still
        // runs.
        val pointOfCareId = fragment.schedule?.pointOfCare?.pointOfCareId.orEmpty()
        fragment.checkUserLocation(pointOfCareId)
    }
}
