/*
 * Converts density-independent pixels to screen pixels with the context's display metrics.
 */
package br.com.norleno.core.utils

import android.content.Context
import android.util.TypedValue

fun Context.dpToPx(dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    )
}
/**
 * This overload takes Float and truncates toward zero, so 1.5dp at density 1.5 (2.25px) becomes 2.
 */
fun Context.dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()
}
