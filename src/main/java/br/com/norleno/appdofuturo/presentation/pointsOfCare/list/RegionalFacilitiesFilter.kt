/*
 * Replaces the fragment's facilitiesList with only the facilities whose state equals the
 * fragment's regional value. An empty input leaves facilitiesList empty.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.list

import br.com.norleno.appdofuturo.domain.PointOfCareFacility

internal suspend fun PointsOfCareFragment.filterRegionalFacilities(facilities: List<PointOfCareFacility>) {
    facilitiesList = facilities.filter { it.state == regional }
}
