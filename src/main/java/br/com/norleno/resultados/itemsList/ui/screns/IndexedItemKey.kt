/*
 * Adapts a two-argument key function over index and item into the single-index form that lazy
 * lists take, by looking the item up in the held list.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.itemsList.domain.models.Item

internal class IndexedItemKey(
    private val key: (Int, Item) -> Any,
    private val items: List<Item>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // With SectionItemKey as key, index 2 yields "result_2_" followed by that item's itemId.
        return key(index, items[index])
    }
}
