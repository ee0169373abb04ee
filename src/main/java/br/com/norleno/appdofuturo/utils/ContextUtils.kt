/*
 * Converts dp to pixels with the screen's display metrics; the Float overload truncates, so 1.5 dp
 * at density 1.0 gives 1.
 */
package br.com.norleno.appdofuturo.utils

import android.content.Context
import android.util.TypedValue

fun Context.dpToPx(dp: Int): Float {
    val displayMetrics = resources.displayMetrics
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        displayMetrics
    )
}

fun Context.dpToPx(dp: Float): Int {
    val displayMetrics = resources.displayMetrics
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
            dp,
            displayMetrics
    ).toInt()
}
