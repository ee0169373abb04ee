package br.com.norleno.minhaagenda.domain

/**
 * The names the schedule collectors use for the schedules the API lists (same objects that
 * MySchedulesSettings caches).
 */
typealias ScheduleBO = Schedule

typealias ScheduleFreeDemandBO = ScheduleFreeDemand
