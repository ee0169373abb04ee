/*
 * Immutable PDF download state whose defaults mean no result, no error, no spinner and no share.
 */
package br.com.norleno.resultados.itemsList.ui.states

data class DownloadPDFState(
    val success: String = "",
    val error: ErrorDownloadPDFState? = null,
    val circularLoading: Boolean = false,
    val shouldShare: Boolean = false
)
