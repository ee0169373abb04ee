/*
 * Same two-second delayed fraud-consent post as the first variant, for one customer id.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.view

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class ConsentFraudPostSecond(
    private val fragment: NewHomeFragment,
    private val customerId: String,
) {

    suspend fun run() {
        // The delay suspends, so run must be called from a coroutine.
        delay(2.seconds)
        fragment.viewModel.postConsentFraud(customerId)
    }
}
