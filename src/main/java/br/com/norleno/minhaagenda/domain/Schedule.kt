/*
 * Maps the schedule JSON payload and converts it for display. Schedule mirrors the JSON fields,
 * and many of them are nullable with defaults. toScheduleWrapper turns each schedule into a
 * ScheduleWrapper, splitting the date into day, month and time strings and collapsing nulls to
 * empty strings, false or a default confirmation time. getFormattedSteps rebuilds a NextStep list
 * so that each step also records whether the step before it was done. parse is a generic,
 * case-insensitive enum lookup by name.
 */
package br.com.norleno.minhaagenda.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import br.com.norleno.minhaagenda.util.DateUtil
import br.com.norleno.minhaagenda.wrapper.ScheduleWrapperImpl

/**
 * Gson fills this class without running its constructor, because not every parameter has a
 * default. The Kotlin defaults may therefore not apply, and nullable fields can arrive as null.
 * This is why the mapper below uses == true and ?: on them.
 */
data class Schedule(
    @SerializedName("scheduleId")
    val scheduleId: String,
    @SerializedName("origin")
    val origin: Origin?,
    @SerializedName("scheduleDate")
    val scheduleDate: String,
    @SerializedName("scheduleDateInicial")
    val scheduleInitialDate: String? = "",
    @SerializedName("scheduleEndDate")
    val scheduleEndDate: String? = "",
    @SerializedName("status")
    val status: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("products")
    val exams: List<Exam>,
    @SerializedName("address")
    val address: String?,
    @SerializedName("pointOfCare")
    val pointOfCare: PointOfCare?,
    @SerializedName("cancelEnabled")
    val cancelEnabled: Boolean? = false,
    @SerializedName("confirmationTime")
    val confirmationTime: String? = "",
    @SerializedName("hasAlreadyConfirmed")
    val hasAlreadyConfirmed: Boolean? = false,
    @SerializedName("isConfirmationEnabled")
    val isConfirmationEnabled: Boolean? = false,
    @SerializedName("hasAttendanceConfirmation")
    val hasAttendanceConfirmation: Boolean? = false,
    @SerializedName("scheduleStep")
    val scheduleStep: ScheduleStep? = null,
    @SerializedName("isNewCheckinFlow")
    val isNewCheckInFlow: Boolean? = false,
    @SerializedName("isExamAuthorizationRequired")
    val isExamAuthorizationRequired: Boolean? = false
) : Serializable

/**
 * Each new step copies the original's fields, adds its own isCurrentDone() result, and adds the
 * previous step's result. For example, done, not done, done gives previous flags false, true,
 * false.
 */
fun List<NextStep>.getFormattedSteps(): List<NextStep> {
    // Starts as false, so the first step is never marked as having a completed predecessor.
    var previousPassedStep = false
    val formattedSteps = mutableListOf<NextStep>()
    this.forEach {
        val formattedStep = NextStep(it.stepType, it.stepStatus, it.hasTooltip, it.isCurrentDone(), previousPassedStep)
        // This is updated only after the current step is built, so each step sees its
        // predecessor's state and not its own.
        previousPassedStep = it.isCurrentDone()
        formattedSteps.add(formattedStep)
    }
    return formattedSteps
}

/**
 * Returns exactly one wrapper per schedule, in input order, and an empty input gives an empty
 * list. The day, month and time fields are all formatted from scheduleDate, while the departure
 * hour and the cancellation and reschedule info start as null.
 */
fun List<Schedule>.toScheduleWrapper(): List<ScheduleWrapper> {
    val scheduleWrapperList = mutableListOf<ScheduleWrapper>()
    // The value returned by map is not used, because the wrappers are collected through add calls
    // on scheduleWrapperList.
    this.map { schedule ->
        scheduleWrapperList.add(
            ScheduleWrapper(
                scheduleId = schedule.scheduleId,
                callId = schedule.origin?.id ?: "",
                date = schedule.scheduleDate,
                scheduleDay = DateUtil.getFormattedDate(schedule.scheduleDate, DateUtil.DATE_SOURCE_FORMAT, DateUtil.DATE_FORMAT_VIEW_DAY),
                scheduleMonth = DateUtil.getFormattedDate(schedule.scheduleDate, DateUtil.DATE_SOURCE_FORMAT, DateUtil.DATE_FORMAT_VIEW_MONTH),
                scheduleHour = DateUtil.getFormattedDate(schedule.scheduleDate, DateUtil.DATE_SOURCE_FORMAT, DateUtil.DATE_FORMAT_VIEW_TIME),
                scheduleArrivedHour = DateUtil.getFormattedDate(schedule.scheduleInitialDate, DateUtil.DATE_SOURCE_FORMAT, DateUtil.DATE_FORMAT_VIEW_TIME),
                scheduleDepartureHour = null,
                scheduleInitialDate = schedule.scheduleInitialDate ?: "",
                scheduleEndDate = schedule.scheduleEndDate ?: "",
                dateTimeStamp = DateUtil.getFormattedDate(schedule.scheduleDate, DateUtil.DATE_SOURCE_FORMAT),
                status = Status.getStatus(schedule.status),
                type = schedule.type,
                address = schedule.address ?: "",
                pointOfCare = schedule.pointOfCare,
                exams = schedule.exams,
                cancelEnabled = schedule.cancelEnabled == true,
                confirmationTime = schedule.confirmationTime ?: ScheduleWrapperImpl.CONFIRMATION_DEFAULT_TIME,
                hasAlreadyConfirmed = schedule.hasAlreadyConfirmed == true,
                isConfirmationEnabled = schedule.isConfirmationEnabled == true,
                hasAttendanceConfirmation = schedule.hasAttendanceConfirmation == true,
                cancellationInfo = null,
                rescheduleInfo = null,
                isExamAuthorizationRequired = schedule.isExamAuthorizationRequired == true,
                scheduleStep = schedule.scheduleStep,
                isNewCheckInFlow = schedule.isNewCheckInFlow == true
            )
        )
    }
    return scheduleWrapperList
}

/**
 * Returns the first constant of T whose name equals status, ignoring case. It returns null when no
 * name matches, and also when status is null, because equals then yields false for every constant.
 */
inline fun <reified T : Enum<T>> parse(status: String?) = enumValues<T>().find { it.name.equals(status, true) }
