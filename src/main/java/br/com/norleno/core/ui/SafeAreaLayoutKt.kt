@file:JvmName("SafeAreaLayoutKt")

package br.com.norleno.core.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * SafeArea
 *
 * Composable that pads its content by the system bar insets, so screens using it don't
 * need an extra padding for the status bar or navigation bar.
 *
 * Each side (top, bottom, start, end) can be turned on or off through the parameters.
 **/
@Composable
fun SafeArea(
    applyTop: Boolean = true,
    applyBottom: Boolean = true,
    applyStart: Boolean = true,
    applyEnd: Boolean = true,
    content: @Composable () -> Unit
) {
    // Insets are read during composition, so a change in insets recomposes this.
    val insets = WindowInsets.systemBars
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current

    // Insets arrive in pixels and are converted with the current density. For example, 63 px at
    // density 2.625 gives 24 dp.
    val safePadding = PaddingValues(
        start = if (applyStart) with(density) { (if (layoutDirection == LayoutDirection.Ltr) insets.getLeft(this, layoutDirection) else insets.getRight(this, layoutDirection)).toDp() } else 0.dp,
        top = if (applyTop) with(density) { insets.getTop(this).toDp() } else 0.dp,
        end = if (applyEnd) with(density) { (if (layoutDirection == LayoutDirection.Ltr) insets.getRight(this, layoutDirection) else insets.getLeft(this, layoutDirection)).toDp() } else 0.dp,
        bottom = if (applyBottom) with(density) { insets.getBottom(this).toDp() } else 0.dp
    )

    // The Box only adds padding, so it takes the content's size rather than filling its parent.
    Box(modifier = Modifier.padding(safePadding)) {
        content()
    }
}
