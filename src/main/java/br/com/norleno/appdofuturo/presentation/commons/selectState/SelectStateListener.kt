/*
 * Callback that receives the RegionalBrands the user picked from the list.
 */
package br.com.norleno.appdofuturo.presentation.commons.selectState

import br.com.norleno.core.model.RegionalBrands

interface SelectStateListener {
    fun selectState(brand: RegionalBrands)
}
