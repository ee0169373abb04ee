/*
 * Carries three nullable flags: delay, recollection, and whether to show a view-all button.
 */
package br.com.norleno.resultados.itemsList.domain.models

data class CheckDelayRecollection(
    val delay: Boolean?,
    val recollection: Boolean?,
    val showViewAllButton: Boolean?
)
