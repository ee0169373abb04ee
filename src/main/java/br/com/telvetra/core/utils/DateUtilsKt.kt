/*
 * Date extensions that format a date, extract the day, month and year as strings, shift a date by
 * days and convert it to a Calendar.
 */
@file:JvmName("DateUtilsKt")

package br.com.telvetra.core.utils

import br.com.norleno.core.utils.LocaleUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val BRAZILIAN_DATE_FORMAT = "dd/MM/yyyy"

fun Date.formatDate(
    outputFormat: String = "yyyy-MM-dd'T'HH:mm:ss",
    outputLocale: Locale = LocaleUtils.PT_BR
): String {
    return SimpleDateFormat(outputFormat, outputLocale).format(this)
}

fun Date?.getDayByDate(): String {
    return android.text.format.DateFormat.format("dd", this) as String
}

fun Date?.getMonthByDate(): String {
    return android.text.format.DateFormat.format("MM", this) as String
}

fun Date?.getYearByDate(): String {
    return android.text.format.DateFormat.format("yyyy", this) as String
}

/**
 * Multiplying by a Long literal keeps the product a Long, so large day counts do not overflow Int.
 */
fun Date.addDays(quantityDays: Int): Date {
    // 86400000 milliseconds in one day
    return Date(time + (quantityDays * 86400000L))
}

fun Date.getCalendarDate(): Calendar {
    val day = this.getDayByDate()
    val month = this.getMonthByDate()
    val year = this.getYearByDate()

    val cal = Calendar.getInstance(Locale.getDefault())
    // set keeps the hour, minute and second from getInstance, so the result carries the current
    // time of day; the month is lowered by one for the zero-based Calendar month.
    cal.set(year.toInt(), month.toInt() - 1, day.toInt())

    return cal
}
