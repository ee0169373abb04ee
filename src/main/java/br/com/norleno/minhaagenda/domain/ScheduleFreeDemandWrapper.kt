/*
 * Serializable data holder that groups one schedule's id, start and end dates, address, exams and
 * optional origin, point of care and step.
 */
package br.com.norleno.minhaagenda.domain

import java.io.Serializable

data class ScheduleFreeDemandWrapper(
    var scheduleId: String,
    var origin: Origin?,
    var scheduleStartDate: String,
    var scheduleEndDate: String,
    var address: String,
    var pointOfCare: PointOfCare?,
    var products: List<Exam>,
    var scheduleStep: ScheduleStep?
) : Serializable
