/*
 * Exposes the fragment's dismissBottomSheet as an (Int) -> Unit value, passing the integer
 * argument through unchanged.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

internal class DismissBottomSheetFunction(private val receiver: PointsOfCareFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) = receiver.dismissBottomSheet(p1)
}
