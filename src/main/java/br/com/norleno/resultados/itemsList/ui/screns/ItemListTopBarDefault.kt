/*
 * Renders the item list top bar in one fixed state: both action buttons shown and enabled, and
 * every click callback an empty lambda, so taps do nothing.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import androidx.compose.runtime.Composable
import br.com.norleno.resultados.itemsList.ui.components.TopBarItemList

@Composable
fun ItemListTopBarDefault() {
    TopBarItemList(
        onBackClick = { },
        onFirstActionClick = { },
        onSecondActionClick = { },
        showFirstButton = true,
        showSecondButton = true,
        enabledButton = true
    )
}
