/*
 * Has the same three nullable flags as CheckDelayRecollection, but is a separate type.
 */
package br.com.norleno.resultados.itemsList.domain.models

data class CheckDelayRecollectionUI(
    val delay: Boolean?,
    val recollection: Boolean?,
    val showViewAllButton: Boolean?
)
