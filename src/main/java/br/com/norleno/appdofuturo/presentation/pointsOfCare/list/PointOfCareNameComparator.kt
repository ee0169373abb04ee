/*
 * Orders points of care by name through compareValues. If a name is null, it sorts before any
 * non-null name.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

import br.com.norleno.appdofuturo.domain.PointOfCare

import java.util.Comparator

internal class PointOfCareNameComparator : Comparator<PointOfCare> {
    override fun compare(a: PointOfCare, b: PointOfCare) = compareValues(a.name, b.name)
}
