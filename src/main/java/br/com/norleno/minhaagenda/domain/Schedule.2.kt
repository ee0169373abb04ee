package br.com.norleno.minhaagenda.domain

import br.com.norleno.minhaagenda.util.DateUtil

/**
 * Each copy gets, as its last argument, whether the step before it was done, and the first always
 * gets false. Done flags [true, false, true] give [false, true, false].
 */
fun List<NextStep>.getFormattedSteps(): List<NextStep> {
    var previousPassedStep = false
    val formattedSteps = mutableListOf<NextStep>()
    this.forEach {
        val formattedStep = NextStep(it.stepType, it.stepStatus, it.hasTooltip, it.isCurrentDone, previousPassedStep)
        previousPassedStep = it.isCurrentDone
        formattedSteps.add(formattedStep)
    }
    return formattedSteps
}

/**
 * Every date is read with the pattern that has milliseconds and a zone offset. A missing
 * confirmationTime becomes "24". Nullable flags count as true only when exactly true.
 */
fun List<Schedule>.toScheduleWrapper(): List<ScheduleWrapper> {
    val scheduleWrapperList = mutableListOf<ScheduleWrapper>()
    this.map { schedule ->
        scheduleWrapperList.add(
            ScheduleWrapper(
                scheduleId = schedule.scheduleId,
                originId = schedule.origin?.id ?: "",
                originScheduleDate = schedule.scheduleDate,
                scheduleDay = DateUtil.getFormattedDate(schedule.scheduleDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", "EEEE"),
                scheduleMonth = DateUtil.getFormattedDate(schedule.scheduleDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", "MMM"),
                scheduleHour = DateUtil.getFormattedDate(schedule.scheduleDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", "HH'h'mm"),
                scheduleInitialDateHour = DateUtil.getFormattedDate(schedule.scheduleInitialDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", "HH'h'mm"),
                scheduleInitialDate = schedule.scheduleInitialDate ?: "",
                scheduleEndDate = DateUtil.getFormattedDate(schedule.scheduleEndDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"),
                originalScheduleEndDate = schedule.scheduleEndDate ?: "",
                originalScheduleDate = DateUtil.getFormattedDate(schedule.scheduleDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"),
                status = Status.getStatus(schedule.status),
                type = schedule.type,
                address = schedule.address ?: "",
                pointOfCare = schedule.pointOfCare,
                products = schedule.exams,
                isCancelButtonEnable = schedule.cancelEnabled == true,
                confirmationTime = schedule.confirmationTime ?: "24",
                hasAlreadyConfirmed = schedule.hasAlreadyConfirmed == true,
                isConfirmationButtonEnabled = schedule.isConfirmationEnabled == true,
                hasAttendanceConfirmation = schedule.hasAttendanceConfirmation == true,
                scheduleStep = schedule.scheduleStep,
                isNewCheckInFlow = schedule.isNewCheckInFlow == true,
                isExamAuthorizationRequired = schedule.isExamAuthorizationRequired == true
            )
        )
    }
    return scheduleWrapperList
}

/**
 * Matches enum names ignoring case, and returns null when the input is null or no constant
 * matches.
 */
inline fun <reified T : Enum<T>> parse(status: String?) = enumValues<T>().find { it.name.equals(status, true) }
