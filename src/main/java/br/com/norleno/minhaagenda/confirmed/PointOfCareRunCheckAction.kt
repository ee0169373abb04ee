package br.com.norleno.minhaagenda.confirmed

internal class PointOfCareRunCheckAction(
    private val thisRun: ConfirmedFragment
) : () -> Unit {

    override fun invoke() {
        // Resolved on each call like PointOfCareCheckAction, and empty when any link is null.
        val pointOfCareId = thisRun.schedule?.pointOfCare?.pointOfCareId.orEmpty()
        thisRun.checkUserLocation(pointOfCareId)
    }
}
