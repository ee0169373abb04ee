/*
 * Sealed set of two download failures, so a when over it can be exhaustive.
 */
package br.com.norleno.resultados.itemsList.ui.states

sealed class ErrorDownloadPDFState {
    object Error : ErrorDownloadPDFState()
    object NoInternet : ErrorDownloadPDFState()
}
