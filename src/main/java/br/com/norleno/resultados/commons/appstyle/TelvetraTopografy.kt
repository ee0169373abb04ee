/*
 * Defines the shared text styles for Compose screens. Three single-font families stand for bold,
 * regular and medium. Each TextStyle picks its weight by choosing one of these families rather
 * than by setting fontWeight. All styles fix letter spacing at 0 and set a size and, except
 * headline04, a line height.
 */
package br.com.norleno.resultados.commons.appstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import br.com.norleno.resultados.R

/**
 * Each family wraps one font file, so asking it for another weight cannot switch to a different
 * file.
 */
val signikaBold = FontFamily(
    Font(R.font.signika_results_bold)
)

val signikaRegular = FontFamily(
    Font(R.font.signika_results_regular)
)

val signikaMedium = FontFamily(
    Font(R.font.signika_results_medium)
)

val headline01 = TextStyle(
    fontSize = 22.sp,
    fontFamily = signikaBold,
    letterSpacing = 0.sp,
    lineHeight = 24.sp
)

/**
 * The 42sp line height on 20sp text leaves much more vertical space than headline03, which uses
 * the same size.
 */
val headline02 = TextStyle(
    fontSize = 20.sp,
    fontFamily = signikaBold,
    letterSpacing = 0.sp,
    lineHeight = 42.sp
)

val headline03 = TextStyle(
    fontSize = 20.sp,
    fontFamily = signikaRegular,
    letterSpacing = 0.sp,
    lineHeight = 30.sp
)

/**
 * No lineHeight is set, so the line height stays unspecified and comes from whatever style this
 * one is merged with.
 */
val headline04 = TextStyle(
    fontSize = 18.sp,
    fontFamily = signikaBold,
    letterSpacing = 0.sp,

    )
val headline05 = TextStyle(
    fontSize = 16.sp,
    fontFamily = signikaRegular,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
)

val headline06 = TextStyle(
    fontSize = 16.sp,
    fontFamily = signikaBold,
    letterSpacing = 0.sp,
    lineHeight = 24.sp,
)

val subtitle01 = TextStyle(
    fontSize = 14.sp,
    fontFamily = signikaRegular,
    letterSpacing = 0.sp,
    lineHeight = 21.sp,
)

val subtitle02 = TextStyle(
    fontSize = 14.sp,
    fontFamily = signikaBold,
    letterSpacing = 0.sp,
    lineHeight = 21.sp,
)

/**
 * The body styles are the smallest at 12sp with 18sp lines, and differ only in using the medium or
 * bold family.
 */
val body01 = TextStyle(
    fontSize = 12.sp,
    fontFamily = signikaMedium,
    letterSpacing = 0.sp,
    lineHeight = 18.sp,
)

val body02 = TextStyle(
    fontSize = 12.sp,
    fontFamily = signikaBold,
    letterSpacing = 0.sp,
    lineHeight = 18.sp,
)
