package br.com.norleno.resultados.commons.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import br.com.norleno.resultados.commons.appstyle.signikaRegular

/**
 * Design-system colours used by the text inputs.
 */
object KenticoColorsLight {
    val COLOR_BLACK = Color(0xFF000000)
    val COLOR_BLACK_SEMI_LIGHT = Color(0xFF3C3C3C)
    val COLOR_GRAY = Color(0xFF8A8A8A)
    val COLOR_GRAY_20 = Color(0xFFEDEDED)
}

/**
 * Design-system text styles used by the text inputs.
 */
object KenticoTypography {
    val bodyLargeRegular = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontFamily = signikaRegular)
    val bodyMediumRegular = TextStyle(fontSize = 14.sp, lineHeight = 20.sp, fontFamily = signikaRegular)
}
