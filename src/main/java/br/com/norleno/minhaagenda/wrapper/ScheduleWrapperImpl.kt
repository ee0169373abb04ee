/*
 * Keeps the latest schedule list converted to ScheduleWrapper and returns its confirmed entries in
 * ascending timestamp order. mapper must run first, or getSchedulesConfirmed sees only the initial
 * empty list.
 */
package br.com.norleno.minhaagenda.wrapper

import br.com.norleno.minhaagenda.domain.Schedule
import br.com.norleno.minhaagenda.domain.ScheduleWrapper
import br.com.norleno.minhaagenda.domain.Status
import br.com.norleno.minhaagenda.domain.toScheduleWrapper

class ScheduleWrapperImpl : IScheduleWrapper {
    private var scheduleWrapperList: List<ScheduleWrapper> = mutableListOf<ScheduleWrapper>()

    /**
     * A null input, or a null result from toScheduleWrapper, leaves the previous list in place
     * rather than clearing it.
     */
    override fun mapper(schedules: List<Schedule>?) {
        if (schedules != null) {
            schedules.toScheduleWrapper()?.let {
                scheduleWrapperList = it.toMutableList()
            }
        }
    }

    override fun getSchedulesConfirmed(): List<ScheduleWrapper> {
        val scheduleWrapperConfirmed = scheduleWrapperList.mapNotNull {
            if (it.status == Status.CONFIRMED) {
                it
            } else {
                null
            }
        }
        // sortedBy is stable, so entries with equal timestamps keep the order that mapper stored.
        return scheduleWrapperConfirmed.sortedBy { schedule ->
            schedule.dateTimeStamp
        }
    }

    companion object {
        const val CONFIRMATION_DEFAULT_TIME = "24"
    }
}
