/*
 * Two singleton error kinds; a when over this sealed type needs no else branch.
 */
package br.com.norleno.resultados.resultList.ui.states

sealed class ErrorResultListState {
    object Error : ErrorResultListState()
    object NoInternet : ErrorResultListState()
}
