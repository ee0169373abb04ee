/*
 * Two overloads convert dp to pixels with the display metrics, swapping the input and output
 * types.
 */
@file:JvmName("ContextUtilsKt")

package br.com.telvetra.core.utils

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
 * The result is truncated, not rounded: 10.7 dp at density 1.5 gives 16.05, returned as 16.
 */
fun Context.dpToPx(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()
}
