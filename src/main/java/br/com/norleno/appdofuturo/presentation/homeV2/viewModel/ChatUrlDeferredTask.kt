/*
 * Calls the view model's getCharUrl when invoked, returning its result.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

class ChatUrlDeferredTask(
    private val model: NewHomeViewModel
) {
    operator fun invoke() = model.getCharUrl()
}
