/*
 * Maps push type strings to known categories, with DEFAULT holding the empty string.
 */
package br.com.norleno.appdofuturo.pushNotifications

enum class PushTypeEnum(val type: String) {
    RESULTS("RESULTS_RELEASED"),
    ATTENDANCE_CONFIRMATION("ATTENDANCE_CONFIRMATION"),
    /**
     * Both spellings parse, each to its own constant.
     */
    ATTENDENCE_CONFIRMATION("ATTENDENCE_CONFIRMATION"),
    PREPARATION_INSTRUCTIONS("PREPARATION_INSTRUCTIONS"),
    RESTRICTION_AUTHORIZATION("RESTRICTION_AUTHORIZATION"),
    CHECKIN("CHECKIN"),
    HEALTH_INSURANCE_RESTRICTION("HEALTH_INSURANCE_RESTRICTION"),
    HEALTH_CARE_SCREEN("HEALTH_CARE_SCREEN"),
    DEFAULT(""),
    ;

    companion object {
        fun parse(type: String?): PushTypeEnum? {
            for (pte in values()) {
                // Case-insensitive linear scan. For example, "checkin" yields CHECKIN and ""
                // yields DEFAULT, while null or an unknown string falls through to null.
                if (pte.type.equals(type, ignoreCase = true)) {
                    return pte
                }
            }
            return null
        }
    }
}
