/*
 * Extension helpers that wrap text in bold or coloured spans and convert numeric strings and
 * floats, scaling by 100 and switching between comma and dot separators.
 */
package br.com.norleno.login.utils

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

fun String.toBold(): Spannable {
    val str = SpannableStringBuilder(this)
    str.setSpan(StyleSpan(Typeface.BOLD), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return str
}

fun String.toColor(color: Int): Spannable {
    val str = SpannableStringBuilder(this)
    str.setSpan(ForegroundColorSpan(color), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return str
}

/**
 * Integer division truncates, so "175" becomes "1". Text that is not a number makes toInt throw.
 */
fun String.toMeters(): String {
    return (this.toInt() / 100).toString()
}

/**
 * Commas are dropped before dividing, so "1,75" becomes 175 and then 1.75.
 */
fun String.toFloatHeight(): Float {
    return (this.replace(",", "").toDouble() / 100).toFloat()
}

/**
 * The comma is read as a decimal point, so "72,5" gives 72.5.
 */
fun String.toFloatData(): Float {
    return (this.replace(",", ".").toDouble()).toFloat()
}

fun Float.removeDot(): String {
    return this.toString().replace(".", ",")
}

fun Float.toIntHeight(): Int {
    return (this * 100).toInt()
}

/**
 * (x*100)/10 equals x*10, so 7.25 gives 72.5.
 */
fun Float.toKg(): Float {
    return (this * 100) / 10
}

fun Int.toMeters(): Float {
    return this.toFloat() / 100
}
