package br.com.norleno.resultados.itemsList.ui.components

import androidx.compose.runtime.Composable

/**
 * Shared composable content for TopBarItemList, with no-op callbacks and every button shown.
 */
object `ComposableSingletons$TopBarItemListKt` {
    /**
     * Builds TopBarItemList with empty callbacks and all three buttons shown, so taps do nothing.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        TopBarItemList(
            onBackClick = {},
            onFirstActionClick = {},
            onSecondActionClick = {},
            showFirstButton = true,
            showSecondButton = true,
            enabledButton = true,
        )
    }
}
