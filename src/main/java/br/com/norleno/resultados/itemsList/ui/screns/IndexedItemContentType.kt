/*
 * Function object that maps a list index to a lazy-list content type: it reads the item at that
 * index and returns null for every index, so an index outside items throws.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.itemsList.domain.models.Item

internal class IndexedItemContentType(private val items: List<Item>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
