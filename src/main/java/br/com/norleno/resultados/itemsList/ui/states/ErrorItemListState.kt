/*
 * Sealed set of two list-loading failures, so a when over it can be exhaustive.
 */
package br.com.norleno.resultados.itemsList.ui.states

sealed class ErrorItemListState {
    object Error : ErrorItemListState()
    object NoInternet : ErrorItemListState()
}
