/*
 * Catalogs the tooltips shown for step states as drawable and string resource ids, and turns any
 * entry into a StepTooltip value. Several entries share an icon or a title and differ only in
 * their description, so picking the entry is what selects the text shown. The icon is nullable in
 * the constructor, though every entry here supplies one.
 */
package br.com.norleno.minhaagenda.domain

import br.com.norleno.minhaagenda.R

enum class StepTooltipEnum(val icon: Int?, val title: Int, val description: Int) {

    CHECK_IN_DONE(
        R.drawable.ic_tooltip_checkin_done,
        R.string.tooltip_check_in_done_title,
        R.string.tooltip_check_in_done_description
    ),

    CHECK_IN_EXPIRED(
        R.drawable.ic_tooltip_checkin_expired,
        R.string.tooltip_check_in_expired_title,
        R.string.tooltip_check_in_expired_description
    ),

    CHECK_IN_UNAVAILABLE(
        R.drawable.ic_tooltip_checkin_unavaiable,
        R.string.tooltip_check_in_unavailable_title,
        R.string.tooltip_check_in_unavailable_description
    ),

    ATTENDANCE_CONFIRMATION_UNAVAILABLE(
        R.drawable.ic_confirmation_modal,
        R.string.tooltip_attendance_confirmation_unavailable_title,
        R.string.tooltip_attendance_confirmation_unavailable_description
    ),

    /**
     * Same icon and title as CHECK_IN_UNAVAILABLE; only the description carries the age reason.
     */
    CHECK_IN_UNAVAILABLE_UNDER_AGE(
        R.drawable.ic_tooltip_checkin_unavaiable,
        R.string.tooltip_check_in_unavailable_title,
        R.string.tooltip_check_in_under_age_description
    ),

    /**
     * Also shares CHECK_IN_UNAVAILABLE's icon and title, differing only in its exam description.
     */
    CHECK_IN_UNAVAILABLE_EXAM(
        R.drawable.ic_tooltip_checkin_unavaiable,
        R.string.tooltip_check_in_unavailable_title,
        R.string.tooltip_check_in_unavailable_exam
    ),

    CONFIRMATION_EXPIRED(
        R.drawable.ic_tooltip_checkin_expired,
        R.string.tooltip_confirmation_expired_title,
        R.string.tooltip_confirmation_expired_description
    ),

    /**
     * Uses the same icon as CHECK_IN_EXPIRED and CONFIRMATION_EXPIRED.
     */
    TOTEM_UNAVAILABLE(
        R.drawable.ic_tooltip_checkin_expired,
        R.string.tooltip_totem_unavailable_title,
        R.string.tooltip_totem_unavailable_description
    ),

    MOBILE_SERVICE_DISABLED(
        R.drawable.maps_1,
        R.string.do_mobile_service_disabled_tooltip_title,
        R.string.do_mobile_service_disabled_tooltip_description
    ),

    MOBILE_SERVICE_ENABLED(
        R.drawable.maps_1,
        R.string.do_mobile_service_disabled_tooltip_title,
        R.string.do_mobile_service_enabled_tooltip_description
    );

    companion object {
        /**
         * Copies the entry's three ids into a StepTooltip; for example, TOTEM_UNAVAILABLE yields
         * the expired check-in icon with the totem title and description.
         */
        fun getStepTooltip(step: StepTooltipEnum) = StepTooltip(step.icon, step.title, step.description)
    }
}
