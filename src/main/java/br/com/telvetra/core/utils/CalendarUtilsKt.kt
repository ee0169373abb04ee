/*
 * Calendar extensions that format a date and compare two calendars by calendar day only, ignoring
 * the time of day.
 */
@file:JvmName("CalendarUtilsKt")

package br.com.telvetra.core.utils

import java.util.Calendar

/**
 * Fields are not zero-padded: day 5 with MONTH index 2 yields "5/3/" followed by the year.
 */
fun Calendar.getDateAsString(): String {
    val day = this[Calendar.DATE]
    val month = this[Calendar.MONTH] + 1 // Calendar.MONTH return 0 to 11
    val year = this[Calendar.YEAR]
    return "$day/$month/$year"
}

fun Calendar.isGreaterThanOrEqual(second: Calendar): Boolean {
    val sameYear = this[Calendar.YEAR] == second[Calendar.YEAR]
    val dayOfYearBiggerOrEqualThanSecond = this[Calendar.DAY_OF_YEAR] >= second[Calendar.DAY_OF_YEAR]

    // A later year wins whatever the day; within the same year the day-of-year decides, so two
    // times on the same day compare as equal.
    return this[Calendar.YEAR] > second[Calendar.YEAR] || (sameYear && dayOfYearBiggerOrEqualThanSecond)
}

fun Calendar.isLessThanOrEqual(second: Calendar): Boolean {
    val sameYear = this[Calendar.YEAR] == second[Calendar.YEAR]
    val dayOfYearSmallerOrEqualThanSecond = this[Calendar.DAY_OF_YEAR] <= second[Calendar.DAY_OF_YEAR]

    return this[Calendar.YEAR] < second[Calendar.YEAR] || (sameYear && dayOfYearSmallerOrEqualThanSecond)
}

fun Calendar.isEqualTo(second: Calendar): Boolean {
    val sameYear = this[Calendar.YEAR] == second[Calendar.YEAR]
    val sameDayOfYear = this[Calendar.DAY_OF_YEAR] == second[Calendar.DAY_OF_YEAR]

    return sameYear && sameDayOfYear
}

fun Calendar.resetTime() {
    // Mutates the receiver in place; HOUR_OF_DAY clears the hour regardless of AM or PM.
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    this[Calendar.MILLISECOND] = 0
}
