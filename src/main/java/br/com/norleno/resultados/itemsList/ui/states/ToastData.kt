/*
 * Pairs a toast's message text with the ToastStyle it should use.
 */
package br.com.norleno.resultados.itemsList.ui.states

import br.com.norleno.resultados.itemsList.ui.components.ToastStyle

data class ToastData(
    val message: String,
    val style: ToastStyle
)
