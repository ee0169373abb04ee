/*
 * Renders a Material icon button whose icon is tinted with one of two caller colors depending on
 * enabled, and guards the click so the callback runs only while enabled.
 */
package br.com.norleno.resultados.commons.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun IconButtonTelvetra(
    imageVector: ImageVector,
    contentDescription: String,
    tintEnabled: Color,
    tintDisabled: Color,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Keyed on enabled and onClick, so the wrapper is rebuilt whenever either changes rather than
    // keeping a stale flag or callback.
    val onClickWhenEnabled = remember(enabled, onClick) {
        {
            if (enabled) {
                onClick()
            }
        }
    }

    IconButton(
        onClick = onClickWhenEnabled,
        enabled = enabled
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            tint = if (enabled) tintEnabled else tintDisabled
        )
    }
}
