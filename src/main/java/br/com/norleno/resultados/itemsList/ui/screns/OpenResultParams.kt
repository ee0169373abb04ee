/*
 * Immutable bundle of what opening a result needs, where only the selected medic id may be null.
 */
package br.com.norleno.resultados.itemsList.ui.screns

import br.com.norleno.resultados.itemsList.domain.models.Item

data class OpenResultParams(
    val item: Item,
    val medicSelectedId: String?,
    val hasFiltered: Boolean,
    val fileId: String
)
