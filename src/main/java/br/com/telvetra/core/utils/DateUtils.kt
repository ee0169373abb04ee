/*
 * Formats the current and next date, counts whole days between two date-time strings and reformats
 * date strings, defaulting to an ISO-like pattern and the LocaleUtils.PT_BR locale.
 */
package br.com.telvetra.core.utils

import br.com.norleno.core.utils.LocaleUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    fun getCurrentDate(
        outputFormat: String = "yyyy-MM-dd'T'HH:mm:ss",
        outputLocale: Locale = LocaleUtils.PT_BR
    ): String {
        val cDate = Calendar.getInstance()
        return SimpleDateFormat(outputFormat, outputLocale).format(cDate.time)
    }

    fun getNextDate(
        outputFormat: String = "yyyy-MM-dd'T'HH:mm:ss",
        outputLocale: Locale = LocaleUtils.PT_BR
    ): String {
        val cDate = Calendar.getInstance()
        // Adds exactly 24 hours of milliseconds through addDays, not a calendar day.
        return SimpleDateFormat(outputFormat, outputLocale).format(cDate.time.addDays(1))
    }

    fun getDifferenceBetweenDates(
        d1: String,
        d2: String,
        inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss",
        inputLocale: Locale = LocaleUtils.PT_BR
    ): Long {
        val dateFormat = SimpleDateFormat(inputFormat, inputLocale)
        var different: Long = 0

        try {
            val date1 = dateFormat.parse(d1)
            val date2 = dateFormat.parse(d2)

            // If d2 is earlier than d1, the difference and the day count are negative.
            var differenceInMilliseconds = (date2?.time ?: 0L) - (date1?.time ?: 0L)
            // Integer division truncates toward zero: a gap of 36 hours yields 1, and a gap of
            // minus 36 hours yields -1.
            different = differenceInMilliseconds / (1000 * 60 * 60 * 24)

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Returns 0 if either string fails to parse.
        return different
    }

    fun dateTimeToStringDate(dateTime: String): String {
        return if (dateTime.length >= 10) {
            // Assumes a yyyy-MM-dd prefix and reorders it to dd/MM/yyyy without checking the
            // characters.
            dateTime.substring(8, 10) + "/" + dateTime.substring(5, 7) +
                        "/" + dateTime.substring(0, 4)
        } else {
            ""
        }
    }

    fun timestampToStringDate(timestamp: Long, pattern: String): String {
        return try {
            // An invalid pattern throws IllegalArgumentException, which is caught here so an empty
            // string is returned.
            SimpleDateFormat(pattern, Locale.ROOT).format(Date(timestamp))
        } catch (e: Exception) {
            ""
        }
    }
}
