/*
 * Adds three items to the given LazyListScope, each rendered by ItemCardShimmerItem with its index
 * 0, 1 or 2.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import androidx.compose.foundation.lazy.LazyListScope

internal object LazyListItemsBuilder : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = 3,
            itemContent = { index -> ItemCardShimmerItem(index) }
        )
    }
}
