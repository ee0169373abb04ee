/*
 * Receives the ItemFicha for a tapped row; only released rows call it.
 */
package br.com.telvetra.resultados.presentation.results.itemList

import br.com.telvetra.resultados.domain.ItemFicha

interface ItemListFragmentListener {
    fun selectItem(item: ItemFicha)
}
