/*
 * Converts date strings from one pattern to another, either into another string or into epoch
 * milliseconds. Input is always parsed with a pt-BR locale in the America/Sao_Paulo zone. String
 * output is formatted in the device's default locale and zone, so the shown time shifts if the
 * device is in another zone. The constants are patterns that callers pass as srcFormat and
 * dstFormat.
 */
package br.com.norleno.minhaagenda.util

import br.com.norleno.minhaagenda.MySchedulesSettings
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateUtil {
    const val DATE_SOURCE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"

    const val DATE_CUSTOMER_FORMAT = "yyyy-MM-dd"
    const val DATE_SOURCE_FORMAT_HOUR_MINUTE = "HH'h'mm"
    const val DATE_SOURCE_FORMAT_HOUR = "HH'h'"
    const val DATE_SOURCE_FORMAT_EXTENSION = "dd/MM/yyyy"

    const val DATE_FORMAT_VIEW_TIME = "HH'h'mm"
    const val DAY_MONTH_FORMAT = "dd/MM"
    const val DATE_FORMAT_VIEW_DAY = "EEEE"
    const val DATE_FORMAT_VIEW_MONTH = "MMM"

    /**
     * Returns "" for null or empty input. When parsing fails, it returns the original string
     * unchanged instead of failing.
     */
    fun getFormattedDate(srcDate: String?, srcFormat: String, dstFormat: String): String {
        try {
            srcDate?.let {  date ->
                if (date.isNotEmpty()) {
                    val parser = SimpleDateFormat(srcFormat, Locale("pt", "BR"))
                    parser.timeZone = TimeZone.getTimeZone("America/Sao_Paulo")
                    val date = parser.parse(date)

                    // No zone is set on the formatter, so the parsed instant is rendered in the
                    // device's zone; with dstFormat "HH'h'mm", a 09:30 Sao Paulo time appears as
                    // "09h30" only on a device in that zone.
                    val formatter = SimpleDateFormat(dstFormat, Locale.getDefault())
                    return formatter.format(date)
                }
            } ?: let {
                return ""
            }
        } catch (e: ParseException) {
            return srcDate ?: ""
        }

        return ""
    }

    /**
     * Returns epoch milliseconds, or 0L for null, empty or unparsable input, which callers cannot
     * tell apart from a real zero.
     */
    fun getFormattedDate(srcDate: String?, srcFormat: String): Long {
        try {
            srcDate?.let {  date ->
                if (date.isNotEmpty()) {
                    val parser = SimpleDateFormat(srcFormat, Locale("pt", "BR"))
                    parser.timeZone = TimeZone.getTimeZone("America/Sao_Paulo")
                    return parser.parse(date).time
                }
            } ?: let {
                return 0L
            }
        } catch (e: ParseException) {
            // The failure is recorded only when crashlytics is non-null, and the method then falls
            // through to 0L.
            MySchedulesSettings.crashlytics?.recordException(e)
        }

        return 0L
    }
}
