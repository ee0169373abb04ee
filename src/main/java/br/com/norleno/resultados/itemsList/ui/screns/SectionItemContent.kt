/*
 * Draws the item at a lazy-list index as an ItemCard and reports each click to the callback with
 * both the position and the item.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import br.com.norleno.resultados.itemsList.domain.models.Item

internal class SectionItemContent(
    private val items: List<Item>,
    private val onItemCardClick: (Int, Item) -> Unit
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must lie inside items, or this lookup throws.
        val result = items[index]
        ItemCard(result) {
            onItemCardClick(index, result)
        }
    }
}
