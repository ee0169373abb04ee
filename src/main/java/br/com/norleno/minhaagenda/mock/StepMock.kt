/*
 * Produces fixed ScheduleStep values chosen by the scenario currently stored in
 * MySchedulesSettings.scenararioType. mockSteps is the only public function: it maps the scenario
 * to one private builder, and each builder assembles a new mutable list of NextStep entries and
 * wraps it with a stepObject string. A NextStep pairs a step key with a result string and a
 * presentInstruction flag, and the builders differ only in those strings and flags, plus one extra
 * field. No state is kept between calls, so every call returns newly built objects that reflect
 * the setting at that moment.
 */
package br.com.norleno.minhaagenda.mock

import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.domain.NextStep
import br.com.norleno.minhaagenda.domain.ScheduleStep

object StepMock {

    /**
     * Reads the setting on every call, so switching the scenario between calls changes the next
     * result. Each listed scenario has its own builder, and any value not listed falls to
     * getAttendanceUnavailable. For example, TOTEM_AVAILABLE_SOON yields stepObject
     * DO_TOTEM_DISABLED with the TOTEM entry set to AVAILABLE_SOON_TOTEM.
     */
    fun mockSteps(): ScheduleStep {

        return when (MySchedulesSettings.scenararioType) {
            ScenarioType.CHECK_IN_AVAILABLE -> getCheckInAvailable()
            ScenarioType.CHECK_IN_UNVAILABLE -> getCheckInUnavailable()
            ScenarioType.CHECK_IN_UNAVAILABLE_UNDER_AGE -> getCheckinUnderAge()
            ScenarioType.CHECK_IN_UNAVAILABLE_EXAM -> getCheckinExamUnavailable()
            ScenarioType.CHECK_IN_EXPIRED -> getCheckInExpired()
            ScenarioType.CONFIRMATION_EXPIRED -> getConfirmationExpired()
            ScenarioType.CONFIRMATION_AVAIALABLE -> getConfirmationAvailable()
            ScenarioType.BOTH_DONE -> getBothDone()
            ScenarioType.TOTEM_AVAILABLE -> getTotemAvailable()
            ScenarioType.TOTEM_UNAVAILABLE -> getTotemUnavailable()
            ScenarioType.TOTEM_AVAILABLE_SOON -> getTotemAvailableSoon()
            ScenarioType.DO_TOTEM_DONE -> getTotemDone()
            ScenarioType.INSURANCE_RESTRICTION -> getTotemInsuranceRestriction()
            ScenarioType.DO_MOBILE_SERVICE_DISABLED -> getMobileServiceDisabled()
            ScenarioType.DO_MOBILE_SERVICE -> getMobileService()
            ScenarioType.MOBILE_SERVICE_DONE -> getMobileServiceCompleted()
            else -> getAttendanceUnavailable()
       }
    }

    /**
     * This builder, getMobileService and getMobileServiceCompleted use the keys
     * PROFESSIONAL_ON_ROUTE and VISIT_COMPLETED instead of the check-in keys. Here both entries
     * are AVAILABLE_SOON, and only the on-route entry has its instruction flagged.
     */
    private fun getMobileServiceDisabled(): ScheduleStep {

        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "PROFESSIONAL_ON_ROUTE",
                result = "AVAILABLE_SOON",
                presentInstruction = true
            ),
            NextStep(
                key = "VISIT_COMPLETED",
                result = "AVAILABLE_SOON",
                presentInstruction = false
            )
        )

        return ScheduleStep(
            stepObject = "DO_MOBILE_SERVICE_DISABLED",
            nextStepList = stepsList
        )
    }

    /**
     * Marks the on-route step DONE while the visit stays AVAILABLE_SOON, with no instruction
     * flagged. It is the only builder here that also passes field, set to a fixed string; every
     * other builder leaves field unset.
     */
    private fun getMobileService(): ScheduleStep {

        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "PROFESSIONAL_ON_ROUTE",
                result = "DONE",
                presentInstruction = false
            ),
            NextStep(
                key = "VISIT_COMPLETED",
                result = "AVAILABLE_SOON",
                presentInstruction = false
            )
        )

        return ScheduleStep(
            stepObject = "DO_MOBILE_SERVICE",
            nextStepList = stepsList,
            field = "https://track.vuupt.com/rtc/VUUPT-F69Y4O8YAZ"
        )
    }

    /**
     * Final mobile state: both entries are DONE and neither is flagged, under stepObject
     * MOBILE_SERVICE_DONE.
     */
    private fun getMobileServiceCompleted(): ScheduleStep {

        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "PROFESSIONAL_ON_ROUTE",
                result = "DONE",
                presentInstruction = false
            ),
            NextStep(
                key = "VISIT_COMPLETED",
                result = "DONE",
                presentInstruction = false
            )
        )

        return ScheduleStep(
            stepObject = "MOBILE_SERVICE_DONE",
            nextStepList = stepsList
        )
    }

    /**
     * Totem builders list three entries in the order CHECK_IN, ATTENDANCE_CONFIRMATION, TOTEM.
     * This one returns the same stepObject, DO_TOTEM, as getTotemAvailable. The two differ only in
     * the TOTEM entry, here INSURANCE_RESTRICTION with its instruction flagged, so code that
     * branches on stepObject alone cannot tell them apart.
     */
    private fun getTotemInsuranceRestriction(): ScheduleStep {
        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "CHECK_IN",
                result = "DONE",
                presentInstruction = true
            ),
            NextStep(
                key = "ATTENDANCE_CONFIRMATION",
                result = "DONE",
                presentInstruction = false
            ),
            NextStep(
                key = "TOTEM",
                result = "INSURANCE_RESTRICTION",
                presentInstruction = true
            )
        )

        return ScheduleStep(
            stepObject = "DO_TOTEM",
            nextStepList = stepsList
        )
    }

    /**
     * The earlier steps are DONE and TOTEM is AVAILABLE; of the three entries, only the check-in
     * one has presentInstruction set.
     */
    private fun getTotemAvailable(): ScheduleStep {
        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "CHECK_IN",
                result = "DONE",
                presentInstruction = true
            ),
            NextStep(
                key = "ATTENDANCE_CONFIRMATION",
                result = "DONE",
                presentInstruction = false
            ),
            NextStep(
                key = "TOTEM",
                result = "AVAILABLE",
                presentInstruction = false
            )
        )

        return ScheduleStep(
            stepObject = "DO_TOTEM",
            nextStepList = stepsList
        )
    }

    /**
     * Every entry is flagged for its instruction: check-in and confirmation are EXPIRED and TOTEM
     * is UNAVAILABLE. The stepObject DO_TOTEM_DISABLED is shared with getTotemAvailableSoon.
     */
    private fun getTotemUnavailable(): ScheduleStep {
        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "CHECK_IN",
                result = "EXPIRED",
                presentInstruction = true
            ),
            NextStep(
                key = "ATTENDANCE_CONFIRMATION",
                result = "EXPIRED",
                presentInstruction = true
            ),
            NextStep(
                key = "TOTEM",
                result = "UNAVAILABLE",
                presentInstruction = true
            ),
        )

        return ScheduleStep(
            stepObject = "DO_TOTEM_DISABLED",
            nextStepList = stepsList
        )
    }

    /**
     * Has the same earlier steps as getTotemAvailable, but TOTEM is AVAILABLE_SOON_TOTEM, a result
     * no other builder uses. The stepObject is the disabled one that getTotemUnavailable also
     * returns.
     */
    private fun getTotemAvailableSoon(): ScheduleStep {
        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "CHECK_IN",
                result = "DONE",
                presentInstruction = true
            ),
            NextStep(
                key = "ATTENDANCE_CONFIRMATION",
                result = "DONE",
                presentInstruction = false
            ),
            NextStep(
                key = "TOTEM",
                result = "AVAILABLE_SOON_TOTEM",
                presentInstruction = false
            ),
        )

        return ScheduleStep(
            stepObject = "DO_TOTEM_DISABLED",
            nextStepList = stepsList
        )
    }

    /**
     * All three steps are DONE under stepObject DO_TOTEM_DONE, with only the check-in instruction
     * flagged.
     */
    private fun getTotemDone(): ScheduleStep {
        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "CHECK_IN",
                result = "DONE",
                presentInstruction = true
            ),
            NextStep(
                key = "ATTENDANCE_CONFIRMATION",
                result = "DONE",
                presentInstruction = false
            ),
            NextStep(
                key = "TOTEM",
                result = "DONE",
                presentInstruction = false
            ),
        )

        return ScheduleStep(
            stepObject = "DO_TOTEM_DONE",
            nextStepList = stepsList
        )
    }

    /**
     * Reached through the else branch of mockSteps. It is the only builder with a single entry and
     * no CHECK_IN key, so a lookup of CHECK_IN by key finds nothing here.
     */
    private fun getAttendanceUnavailable(): ScheduleStep {
        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "ATTENDANCE_CONFIRMATION",
                result = "UNAVAILABLE",
                presentInstruction = true
            )
        )

        return ScheduleStep(
            stepObject = "DO_ATTENDANCE_CONFIRMATION_DISABLED",
            nextStepList = stepsList
        )
    }

    /**
     * Check-in is AVAILABLE, followed by the confirmation step at AVAILABLE_SOON. Neither entry is
     * flagged for an instruction, and the stepObject is DO_CHECK_IN.
     */
    private fun getCheckInAvailable(): ScheduleStep {
        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "CHECK_IN",
                result = "AVAILABLE",
                presentInstruction = false
            ),
            NextStep(
                key = "ATTENDANCE_CONFIRMATION",
                result = "AVAILABLE_SOON",
                presentInstruction = false
            )
        )

        return ScheduleStep(
            stepObject = "DO_CHECK_IN",
            nextStepList = stepsList
        )
    }

    /**
     * This builder and the next three share stepObject DO_ATTENDANCE_CONFIRMATION with
     * getConfirmationAvailable and keep the confirmation entry AVAILABLE and unflagged. They
     * differ only in the CHECK_IN result, here UNAVAILABLE with its instruction flagged.
     */
    private fun getCheckInUnavailable(): ScheduleStep {
        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "CHECK_IN",
                result = "UNAVAILABLE",
                presentInstruction = true
            ),
            NextStep(
                key = "ATTENDANCE_CONFIRMATION",
                result = "AVAILABLE",
                presentInstruction = false
            )
        )

        return ScheduleStep(
            stepObject = "DO_ATTENDANCE_CONFIRMATION",
            nextStepList = stepsList
        )
    }

    /**
     * Same shape as getCheckInUnavailable, with CHECK_IN result UNAVAILABLE_UNDER_AGE.
     */
    private fun getCheckinUnderAge(): ScheduleStep {
        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "CHECK_IN",
                result = "UNAVAILABLE_UNDER_AGE",
                presentInstruction = true
            ),
            NextStep(
                key = "ATTENDANCE_CONFIRMATION",
                result = "AVAILABLE",
                presentInstruction = false
            )
        )

        return ScheduleStep(
            stepObject = "DO_ATTENDANCE_CONFIRMATION",
            nextStepList = stepsList
        )
    }

    /**
     * Same shape as getCheckInUnavailable, with CHECK_IN result UNAVAILABLE_EXAM.
     */
    private fun getCheckinExamUnavailable(): ScheduleStep {
        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "CHECK_IN",
                result = "UNAVAILABLE_EXAM",
                presentInstruction = true
            ),
            NextStep(
                key = "ATTENDANCE_CONFIRMATION",
                result = "AVAILABLE",
                presentInstruction = false
            )
        )

        return ScheduleStep(
            stepObject = "DO_ATTENDANCE_CONFIRMATION",
            nextStepList = stepsList
        )
    }

    /**
     * Same shape as getCheckInUnavailable, with CHECK_IN result EXPIRED; in getConfirmationExpired
     * the confirmation entry expires as well.
     */
    private fun getCheckInExpired(): ScheduleStep {
        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "CHECK_IN",
                result = "EXPIRED",
                presentInstruction = true
            ),
            NextStep(
                key = "ATTENDANCE_CONFIRMATION",
                result = "AVAILABLE",
                presentInstruction = false
            )
        )

        return ScheduleStep(
            stepObject = "DO_ATTENDANCE_CONFIRMATION",
            nextStepList = stepsList
        )
    }

    /**
     * Both entries are EXPIRED and both are flagged, returned under stepObject
     * DO_CHECK_IN_DISABLED, which no other builder uses.
     */
    private fun getConfirmationExpired(): ScheduleStep {
        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "CHECK_IN",
                result = "EXPIRED",
                presentInstruction = true
            ),
            NextStep(
                key = "ATTENDANCE_CONFIRMATION",
                result = "EXPIRED",
                presentInstruction = true
            )
        )

        return ScheduleStep(
            stepObject = "DO_CHECK_IN_DISABLED",
            nextStepList = stepsList
        )
    }

    /**
     * Check-in is DONE with its instruction still flagged and confirmation is AVAILABLE. The
     * stepObject matches the check-in failure builders above, so only the CHECK_IN result tells
     * this one apart.
     */
    private fun getConfirmationAvailable(): ScheduleStep {
        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "CHECK_IN",
                result = "DONE",
                presentInstruction = true
            ),
            NextStep(
                key = "ATTENDANCE_CONFIRMATION",
                result = "AVAILABLE",
                presentInstruction = false
            )
        )

        return ScheduleStep(
            stepObject = "DO_ATTENDANCE_CONFIRMATION",
            nextStepList = stepsList
        )
    }

    /**
     * Both steps are DONE under stepObject ATTENDANCE_CONFIRMATION_DONE, and only the check-in
     * entry keeps presentInstruction true.
     */
    private fun getBothDone(): ScheduleStep {
        val stepsList: MutableList<NextStep> = mutableListOf(
            NextStep(
                key = "CHECK_IN",
                result = "DONE",
                presentInstruction = true
            ),
            NextStep(
                key = "ATTENDANCE_CONFIRMATION",
                result = "DONE",
                presentInstruction = false
            )
        )

        return ScheduleStep(
            stepObject = "ATTENDANCE_CONFIRMATION_DONE",
            nextStepList = stepsList
        )
    }
}
