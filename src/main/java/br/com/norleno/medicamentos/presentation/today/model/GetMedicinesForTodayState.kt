/*
 * Outcome of loading today's medicines: in progress, a list of TodayMedicine on success, or a
 * failure with no details.
 */
package br.com.norleno.medicamentos.presentation.today.model

import br.com.norleno.medicamentos.domain.TodayMedicine

sealed class GetMedicinesForTodayState {

    object Loading : GetMedicinesForTodayState()
    data class Success(val medicines: List<TodayMedicine>) : GetMedicinesForTodayState()
    object Error : GetMedicinesForTodayState()

}
