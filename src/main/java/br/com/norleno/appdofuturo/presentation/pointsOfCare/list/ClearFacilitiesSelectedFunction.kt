/*
 * Wraps the fragment's clearFacilitiesSelected as a no-argument function value that forwards on
 * every invoke.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

internal class ClearFacilitiesSelectedFunction(private val receiver: PointsOfCareFragment) : () -> Unit {
    override fun invoke() = receiver.clearFacilitiesSelected()
}
