/*
 * Wraps content in a MaterialTheme whose colour scheme takes its primary, background and
 * on-background colours from resources. Surface reuses background and onSurface reuses
 * onBackground. The dark and light branches pass the same resources, so they differ only in the
 * roles left unset, which come from the Material 3 defaults.
 */
package br.com.norleno.resultados.commons.appstyle

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import br.com.norleno.resultados.R

/**
 * Material 3 theme of the results screens, coloured from the module's colour resources.
 */
@Composable
fun TelvetraTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // colorResource resolves against the current configuration, so night-qualified resources can
    // supply dark-mode values.
    val primary = colorResource(R.color.primaryPure)
    val background = colorResource(R.color.background)
    val onBackground = colorResource(R.color.appBackgroundInverted)
    // darkTheme follows the system setting unless the caller passes a value.
    val colors = if (darkTheme) {
        darkColorScheme(primary = primary, background = background, surface = background, onBackground = onBackground, onSurface = onBackground)
    } else {
        lightColorScheme(primary = primary, background = background, surface = background, onBackground = onBackground, onSurface = onBackground)
    }
    MaterialTheme(colorScheme = colors, content = content)
}
