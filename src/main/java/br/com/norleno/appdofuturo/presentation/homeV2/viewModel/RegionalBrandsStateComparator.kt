/*
 * Orders regional brands by the name of their state, in natural String order.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import br.com.norleno.core.model.RegionalBrands

internal class RegionalBrandsStateComparator : Comparator<RegionalBrands> {
    override fun compare(o1: RegionalBrands, o2: RegionalBrands) =
        compareValues(o1.state.stateName, o2.state.stateName)
}
