/*
 * A (Boolean) -> Unit singleton whose invoke ignores its argument and does nothing.
 */
package br.com.norleno.resultados.resultList.ui.screens

internal object FullScreenPreviewBooleanLambda3 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
