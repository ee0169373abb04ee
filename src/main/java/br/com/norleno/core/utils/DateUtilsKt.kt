/*
 * Extension helpers for java.util.Date: formatting, extracting day, month and year as strings,
 * adding days and converting to a Calendar.
 */
@file:JvmName("DateUtilsKt")

package br.com.norleno.core.utils

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val BRAZILIAN_DATE_FORMAT = "dd/MM/yyyy"

fun Date.formatDate(
    outputFormat: String = "yyyy-MM-dd'T'HH:mm:ss",
    outputLocale: Locale = LocaleUtils.PT_BR
): String {
    val dateFormat = SimpleDateFormat(outputFormat, outputLocale)
    return dateFormat.format(this)
}

fun Date?.getDayByDate(): String {
    return DateFormat.format("dd", this) as String
}

fun Date?.getMonthByDate(): String {
    return DateFormat.format("MM", this) as String
}

fun Date?.getYearByDate(): String {
    return DateFormat.format("yyyy", this) as String
}

fun Date.addDays(quantityDays: Int): Date {
    // The 1000L makes the final multiply Long, and a negative count moves the date back.
    return Date(this.time + quantityDays * 24 * 60 * 60 * 1000L)
}

/**
 * The extension and this function would share a JVM signature, so this one gets a different name.
 */
@JvmName("addDaysTo")
fun addDays(date: Date, quantityDays: Int): Date = date.addDays(quantityDays)

/**
 * This function gets the day, month and year of the date
 * and sets them into the calendar
 */
fun Date.getCalendarDate(): Calendar {
    val day = this.getDayByDate()
    val month = this.getMonthByDate()
    val year = this.getYearByDate()
    val calendar = Calendar.getInstance(Locale.getDefault())

    // Calendar months start at 0, so MM "01" becomes 0. Only the date fields are set, so the
    // calendar keeps the current time of day.
    calendar.set(year.toInt(), month.toInt() - 1, day.toInt())

    return calendar
}
