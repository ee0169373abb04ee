/*
 * Defers the client data fetch to the view model when invoked.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

class ClientDeferredTask(
    private val model: NewHomeViewModel
) {
    suspend operator fun invoke() = model.fetchClientData()
}
