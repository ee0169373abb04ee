package br.com.norleno.core.utils

import java.util.Calendar

/**
 * Returns the date in 'd/M/yyyy' format.
 */
fun Calendar.getDateAsString(): String {
    // MONTH is zero-based, hence + 1; fields are not zero-padded, so the fifth of March renders as
    // 5/3.
    return "${this[Calendar.DAY_OF_MONTH]}/${this[Calendar.MONTH] + 1}/${this[Calendar.YEAR]}"
}
/**
 * Whether is on or after the second calendar.
 */
fun Calendar.isGreaterThanOrEqual(second: Calendar): Boolean {
    // Compares the year, then the day of the year; time of day is ignored, so two instants on the
    // same day count as equal.
    return this[Calendar.YEAR] > second[Calendar.YEAR] ||
            (this[Calendar.YEAR] == second[Calendar.YEAR] &&
                    this[Calendar.DAY_OF_YEAR] >= second[Calendar.DAY_OF_YEAR])
}

/**
 * Whether is on or before the second calendar.
 */
fun Calendar.isLessThanOrEqual(second: Calendar): Boolean {
    return this[Calendar.YEAR] < second[Calendar.YEAR] ||
            (this[Calendar.YEAR] == second[Calendar.YEAR] &&
                    this[Calendar.DAY_OF_YEAR] <= second[Calendar.DAY_OF_YEAR])
}

/**
 * Whether it is the same day as the second calendar.
 */
fun Calendar.isEqualTo(second: Calendar): Boolean {
    return this[Calendar.YEAR] == second[Calendar.YEAR] &&
            this[Calendar.DAY_OF_YEAR] == second[Calendar.DAY_OF_YEAR]
}

/**
 * Clears the time fields in place; the date and time zone are left unchanged.
 */
fun Calendar.resetTime() {
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
}
