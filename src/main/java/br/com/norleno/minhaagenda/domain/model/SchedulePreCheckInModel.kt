/*
 * Groups request and schedule identifiers, a date, a unit id, a name and a check-in flow flag.
 */
package br.com.norleno.minhaagenda.domain.model

data class SchedulePreCheckInModel(
    val requestId: String,
    val scheduleId: String,
    val date: String,
    val unitId: Int,
    val name: String,
    val isNewCheckInFlow: Boolean
)
