/*
 * Provides string and TextView helpers for date reformatting, safe Long parsing, brace-marked
 * highlighting and HTML rendering. toHighlight and getRegexPattern share one precompiled
 * non-greedy regex that matches text in braces.
 */
package br.com.norleno.lgpd.common

import android.content.Context
import android.graphics.Typeface.BOLD
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.norleno.lgpd.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

const val DATE_FORMAT = "dd/MM/yyyy"
const val DATE_FORMAT_BACKEND = "yyyy-MM-dd"
private val regexPattern = Regex("\\{(.*?)\\}")

/**
 * Converts yyyy-MM-dd text to dd/MM/yyyy. Empty input returns empty, and input that fails to parse
 * is returned unchanged.
 */
fun String.toFormattDate(): String {
    return try {
        if (this.isNotEmpty()) {
            val standardDate = SimpleDateFormat(DATE_FORMAT_BACKEND, Locale.getDefault())
            val customDate = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())

            customDate.format(standardDate.parse(this) ?: "")
        } else {
            ""
        }
    } catch (exception: ParseException) {
        this
    }
}

/**
 * Returns null on any parse failure, such as non-digits or a value beyond the Long range.
 */
fun String.toLongId() = try { this.toLong() } catch (numberFormatException: Exception) { null }

fun getRegexPattern() = regexPattern

/**
 * Removes all braces and makes each braced span bold, plus coloured if a colour resource is given.
 * Offsets shift by two for each earlier pair of braces. For "a{bc}d{ef}", match 1..4 maps to 1..3
 * and match 6..9 maps to 4..6, which covers "bc" and "ef" in "abcdef". Braces must come in
 * unnested pairs, or the offsets drift.
 */
fun String.toHighlight(context: Context, color: Int? = null): SpannableString {
    val regex = regexPattern.findAll(this)
    val description = this.replace("{", "").replace("}", "")

    val spannableString = SpannableString(description)

    var minusIndex = 0
    var minusLast = 2

    regex.forEach {

        spannableString.setSpan(
            StyleSpan(BOLD),
            it.range.first - minusIndex,
            it.range.last - minusLast + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if (color != null) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)),
                it.range.first - minusIndex,
                it.range.last - minusLast + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        minusIndex = minusLast
        minusLast += 2

    }
    return spannableString
}

/**
 * Renders legacy-mode HTML and makes its links clickable in the module's primary colour.
 */
fun TextView.toHtmlFormat(html: String){
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setLinkTextColor(ContextCompat.getColor(this.context, R.color.primaryPure))

    this.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}
