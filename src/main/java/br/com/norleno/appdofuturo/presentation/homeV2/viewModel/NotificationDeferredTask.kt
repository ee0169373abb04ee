package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

class NotificationDeferredTask(
    private val model: NewHomeViewModel,
    private val customerId: String,
    private val regional: String?,
    private val brandInitials: String
) {
    /**
     * Forwards all three values in this order, unchanged, a null regional included.
     */
    suspend operator fun invoke() = model.fetchNotificationStatus(
        customerId,
        regional,
        brandInitials
    )
}
