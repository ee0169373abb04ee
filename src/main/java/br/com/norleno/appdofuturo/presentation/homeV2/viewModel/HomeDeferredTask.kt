/*
 * Reloads home components with the model's own sharedPref, isMore false, and deviceId.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

class HomeDeferredTask(
    private val model: NewHomeViewModel,
    private val deviceId: String?
) {
    suspend operator fun invoke() =
        model.fetchHomeComponents(model.sharedPref, false, deviceId)
}
