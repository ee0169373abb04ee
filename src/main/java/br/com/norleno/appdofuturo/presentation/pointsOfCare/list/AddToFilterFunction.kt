/*
 * Adapts PointsOfCareFragment.addToFilter into a two-argument function value, passing the name and
 * the Int callback through unchanged.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

internal class AddToFilterFunction(private val receiver: PointsOfCareFragment) : (String, (Int) -> Unit) -> Unit {
    override fun invoke(p1: String, p2: (Int) -> Unit) = receiver.addToFilter(p1, p2)
}
