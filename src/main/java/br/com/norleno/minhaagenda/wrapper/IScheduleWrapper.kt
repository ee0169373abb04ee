/*
 * Contract for loading schedules into a wrapper and reading back the confirmed ones.
 */
package br.com.norleno.minhaagenda.wrapper

import br.com.norleno.minhaagenda.domain.Schedule
import br.com.norleno.minhaagenda.domain.ScheduleWrapper

interface IScheduleWrapper {
    fun mapper(schedules: List<Schedule>?)
    fun getSchedulesConfirmed(): List<ScheduleWrapper>
}
