/*
 * Forwards a name and an Int callback to the fragment's removeFromFilter, so the call can be
 * handed around as a function value.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

internal class RemoveFromFilterFunction(private val receiver: PointsOfCareFragment) : (String, (Int) -> Unit) -> Unit {
    override fun invoke(p1: String, p2: (Int) -> Unit) = receiver.removeFromFilter(p1, p2)
}
