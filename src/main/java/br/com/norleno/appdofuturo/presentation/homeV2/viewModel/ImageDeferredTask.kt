package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

class ImageDeferredTask(
    private val model: NewHomeViewModel,
    private val customerId: String
) {
    /**
     * Passes customerId through unchanged to the picture lookup.
     */
    suspend operator fun invoke() = model.getProfilePicture(customerId)
}
