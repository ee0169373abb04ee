/*
 * Holds one selectable filter chip with its id, label, optional subtext, selection state and type.
 */
package br.com.norleno.resultados.resultList.domain.models

data class ChipData (
    val id: Int,
    var text: String,
    var subText: String? = null,
    var selected: Boolean = false,
    val type: FilterType,
    val parameter: String? = null,
    val auxParameter: String? = null
)
