/*
 * Immutable snapshot of the unit-selection screen, where every field starts empty, null or false
 * until a load fills it in.
 */
package br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable

import br.com.norleno.appdofuturo.domain.UnitsAvailableResponse

data class UnitsAvailableState(
    val unitiesAvailable: List<UnitsAvailableResponse>? = null,
    val isLoading: Boolean = false,
    val unitiesAvailableError: ErrorUnitsAvailableState? = null,
    val selectedUnit: UnitsAvailableResponse? = null,
    val totemPointOfCareEnabledFlag: Boolean = false
)
