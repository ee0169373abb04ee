package br.com.norleno.core.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import androidx.core.content.ContextCompat
import br.com.norleno.core.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val bracesPattern = Regex("\\{[^{}]*\\}")

/** Each word with its first letter in upper case and the rest in lower case. */
fun String.capitalizeWords(): String =
    lowercase(Locale.getDefault()).split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

fun String.encodeToBase64String(): String =
    Base64.encodeToString(toByteArray(), Base64.NO_WRAP)

/** Reads the date in [currentFormat] and writes it in [newFormat]; an unreadable date is returned as it is. */
fun String.formatStringDate(newFormat: String, currentFormat: String): String =
    try {
        SimpleDateFormat(currentFormat, Locale.getDefault()).parse(this)
            ?.let { SimpleDateFormat(newFormat, Locale.getDefault()).format(it) } ?: this
    } catch (e: ParseException) {
        this
    }

@JvmName("formatStringDateOf")
fun formatStringDate(date: String, newFormat: String, currentFormat: String): String =
    date.formatStringDate(newFormat, currentFormat)

/** Only the digits of a phone number, as the dialer takes them. */
fun String.getAvailablePhone(): String = filter { it.isDigit() }

fun String.getFirstName(): String = trim().substringBefore(" ")

@JvmName("getFirstNameOf")
fun getFirstName(name: String): String = name.getFirstName()

/** "joao@mail.com" gives "jo**@mail.com": the first two letters of the user stay visible. */
fun getHiddenEmail(email: String): String {
    val user = email.substringBefore("@")
    val domain = email.substringAfter("@", "")
    val visible = user.take(2)
    return visible + "*".repeat((user.length - visible.length).coerceAtLeast(0)) +
        if (domain.isNotEmpty()) "@$domain" else ""
}

/** "(11) *****-4321": only the DDD and the last four digits stay visible. */
fun getHiddenPhoneWithDdd(phone: String, ddd: String): String {
    val last = phone.takeLast(4)
    return "($ddd) " + "*".repeat((phone.length - last.length).coerceAtLeast(0)) + "-" + last
}

/**
 * Text between braces is shown in bold (and in the primary colour when a context is given),
 * without the braces: "Tap {here}" shows "Tap here" with "here" in bold.
 */
fun String.getSpannableDescription(context: Context? = null): SpannableString {
    val spannable = SpannableString(replace("{", "").replace("}", ""))
    var removed = 0
    bracesPattern.findAll(this).forEach { match ->
        val start = match.range.first - removed
        val end = match.range.last + 1 - removed - 2
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        context?.let {
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(it, R.color.primaryPure)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        removed += 2
    }
    return spannable
}

@JvmName("getSpannableDescriptionOf")
fun getSpannableDescription(text: String, context: Context? = null): SpannableString =
    text.getSpannableDescription(context)

/** Keeps letters and digits only: "123.456.789-09" gives "12345678909". */
fun String.replaceSpecialChars(): String = replace(Regex("[^\\p{L}\\p{N}]"), "")

@JvmName("replaceSpecialCharsOf")
fun replaceSpecialChars(text: String): String = text.replaceSpecialChars()

fun String.toDate(pattern: String, locale: Locale = Locale.getDefault()): Date? =
    try {
        SimpleDateFormat(pattern, locale).apply { isLenient = false }.parse(this)
    } catch (e: ParseException) {
        null
    }

/** 5 gives "05", 12 gives "12". */
fun Int.atLeastTwoDigits(): String = toString().padStart(2, '0')

fun atLeastTwoDigits(value: Int?): String = value?.atLeastTwoDigits() ?: ""

@JvmName("capitalizeWordsOf")
fun capitalizeWords(text: String): String = text.capitalizeWords()

@JvmName("toDateOf")
fun toDate(date: String, pattern: String, locale: Locale = Locale.getDefault()): Date? = date.toDate(pattern, locale)
