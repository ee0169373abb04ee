/*
 * Renders one loading placeholder row in a lazy list by calling ItemCardShimmer with its divider
 * always shown.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.ItemCardShimmerItem(
    index: Int,
) {
    ItemCardShimmer(
        showDivider = true,
    )
}
