/*
 * Confirm, see-all and contact callbacks; each has an empty default body, so implementers override
 * only those they handle.
 */
package br.com.norleno.minhaagenda.common.ui

import br.com.norleno.minhaagenda.domain.ScheduleWrapper

interface AutoCancelationListener {
    fun onTapConfirm(schedule: ScheduleWrapper) {}
    fun onTapSeeAll(schedule: ScheduleWrapper) {}
    fun onTapContactUs(number: String, isError: Boolean? = false) {}
}
