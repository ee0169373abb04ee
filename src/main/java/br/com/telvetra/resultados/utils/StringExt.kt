/*
 * String helpers for display: one slices an ISO-style date into day/month/year, and the other
 * strips braces and styles each braced segment as a bold, underlined, optionally coloured span.
 */
package br.com.telvetra.resultados.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import br.com.telvetra.resultados.R

private const val DATE_LENGTH = 10
private const val DAY_START_INDEX = 8
private const val MONTH_END_INDEX = 7
private const val MONTH_START_INDEX = 5
private const val YEAR_END_INDEX = 4
private const val YEAR_START_INDEX = 0
val regexPattern = """\{(.*?)\}""".toRegex()

fun String.parseDate(): String {
    // At least 10 characters: a bare 10-character YYYY-MM-DD is formatted too.
    return if (this.length >= DATE_LENGTH) {
        // Slices by position only, without checking separators, so "1234-56-78..." gives
        // "78/56/1234"; shorter input yields an empty string.
        val day = this.subSequence(DAY_START_INDEX,DATE_LENGTH)
        val month = this.subSequence(MONTH_START_INDEX,MONTH_END_INDEX)
        val year = this.subSequence(YEAR_START_INDEX,YEAR_END_INDEX)
        "$day/$month/$year"
    } else {
        ""
    }
}

fun String.getSpannableLink(context: Context? = null): SpannableString {

    // The lazy match stops at the first closing brace, so each {…} group is its own match.
    val matches = regexPattern.findAll(this)
    val text = this.replace("{", "").replace("}", "")
    val spannable = SpannableString(text)
    // Each earlier match removed two braces, shifting the positions in the stripped text
    var offset = 0
    // The span end is range.last minus the braces removed up to and including this match's closing
    // one: for "a {bc} d {ef}", matches 2..5 and 9..12 become spans 2..4 and 7..9 over "a bc d
    // ef".
    var bracketCount = 2

    for (result in matches) {
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            result.range.first - offset,
            result.range.last - (bracketCount - 1),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            UnderlineSpan(),
            result.range.first - offset,
            result.range.last - (bracketCount - 1),
            0
        )
        context?.let {
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.primaryPure)),
                result.range.first - offset,
                result.range.last - (bracketCount - 1),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        offset += 2
        bracketCount += 2
    }

    return spannable
}
