/*
 * Formats and compares dates held as strings. By default it uses the pattern yyyy-MM-dd'T'HH:mm:ss
 * and the PT_BR locale.
 */
package br.com.norleno.core.utils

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
        // Uses the current moment in the default time zone.
        val c = Calendar.getInstance()
        val dateFormat = SimpleDateFormat(outputFormat, outputLocale)
        return dateFormat.format(c.time)
    }

    fun getNextDate(
        outputFormat: String = "yyyy-MM-dd'T'HH:mm:ss",
        outputLocale: Locale = LocaleUtils.PT_BR
    ): String {
        val c = Calendar.getInstance()
        // Adds exactly 24 hours, so the time of day is kept.
        val nextDate = c.time.addDays(1)

        val dateFormat = SimpleDateFormat(
            outputFormat,
            outputLocale
        )
        return dateFormat.format(nextDate)
    }

    fun getDifferenceBetweenDates(
        d1: String,
        d2: String,
        inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss",
        inputLocale: Locale = LocaleUtils.PT_BR
    ): Long {
        val format = SimpleDateFormat(inputFormat, inputLocale)
        var timeDifference: Long = 0
        try {
            val firstDate = format.parse(d1)
            val secondDate = format.parse(d2)

            // A null parse result counts as epoch 0.
            timeDifference = (secondDate?.time ?: 0L) - (firstDate?.time ?: 0L)

            // Integer division drops part days: a 36-hour gap (129,600,000 ms) gives 1, and a d2
            // before d1 gives a negative count.
            timeDifference = (timeDifference / (1000 * 60 * 60 * 24))
        } catch (ex: ParseException) {
            ex.printStackTrace()
        }

        return timeDifference
    }

    fun dateTimeToStringDate(dateTime: String): String {
        var date = ""

        // Expects a yyyy-MM-dd prefix and reorders it to dd/MM/yyyy; a shorter input gives an
        // empty string.
        if (dateTime.length >= 10) {
            val day = dateTime.substring(8, 10)
            val month = dateTime.substring(5, 7)
            val year = dateTime.substring(0, 4)

            date = "$day/$month/$year"
        }

        return date
    }

    /**
     * Récoi o timestamp gerado por uma data em milliseconds e transforma para date de acordo com pattern escolhido
     * @param timestamp timestamp de uma data qualquer
     * @return Data em formato Text imputado em  Pattern
     * */
    fun timestampToStringDate(timestamp: Long, pattern: String): String {
        return try {
            // An invalid pattern makes this throw, and the caller then gets an empty string.
            val sdf = SimpleDateFormat(pattern, Locale.ROOT)
            val netDate = Date(timestamp)
            sdf.format(netDate)
        } catch (e: Exception) {
            ""
        }
    }
}
