/*
 * Builds lazy-list keys from position and itemId together, e.g. index 3 with itemId 42 gives
 * "result_3_42", so one itemId at two positions still yields two distinct keys.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.itemsList.domain.models.Item

internal object SectionItemKey : (Int, Item) -> String {
    override fun invoke(index: Int, item: Item): String {
        return "result_${index}_${item.itemId}"
    }
}
