package br.com.norleno.resultados.commons.extensions

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

private const val DISPLAY_DATE = "dd/MM/yyyy"
private const val API_DATE = "yyyy-MM-dd"
private const val ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss"

/**
 * "31/01/2024" (as typed in the date filter) becomes "2024-01-31" for the API; text that does not
 * parse is sent unchanged.
 */
fun formatDateToApi(date: String): String = try {
    val parsed = SimpleDateFormat(DISPLAY_DATE, Locale.ROOT).apply { isLenient = false }.parse(date)
    SimpleDateFormat(API_DATE, Locale.ROOT).format(parsed!!)
} catch (e: Exception) {
    date
}

/**
 * The date part of an API date-time ("2024-01-31T10:20:00" gives 2024-01-31).
 */
fun String.toDateOnly(): LocalDate = LocalDate.parse(take(10))

/**
 * An API date ("2024-01-31" or "2024-01-31T10:20:00") or a display date ("31/01/2024") as
 * "2024-01-31T00:00:00"-style ISO-8601 text; text that does not parse is returned unchanged.
 */
fun String.toIso8601(): String {
    val iso = SimpleDateFormat(ISO_8601, Locale.ROOT)
    for (pattern in listOf(ISO_8601, API_DATE, DISPLAY_DATE)) {
        try {
            val parser = SimpleDateFormat(pattern, Locale.ROOT).apply { isLenient = false }
            return iso.format(parser.parse(this)!!)
        } catch (e: Exception) {
            // next pattern
        }
    }
    return this
}
