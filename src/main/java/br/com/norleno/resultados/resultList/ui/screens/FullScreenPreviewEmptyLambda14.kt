/*
 * A () -> Unit singleton whose invoke has an empty body and does nothing.
 */
package br.com.norleno.resultados.resultList.ui.screens

internal object FullScreenPreviewEmptyLambda14 : () -> Unit {
    override fun invoke() {}
}
