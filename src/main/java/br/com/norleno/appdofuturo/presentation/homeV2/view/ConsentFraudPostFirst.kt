/*
 * Waits two seconds in a coroutine, then posts fraud consent for one customer id through the view
 * model.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.view

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class ConsentFraudPostFirst(
    private val fragment: NewHomeFragment,
    private val customerId: String,
) {

    suspend fun run() {
        // Cancelling the coroutine during this delay skips the post.
        delay(2.seconds)
        fragment.viewModel.postConsentFraud(customerId)
    }
}
