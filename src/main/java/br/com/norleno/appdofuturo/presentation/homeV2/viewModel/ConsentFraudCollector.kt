/*
 * Maps the fraud-consent request result to a Boolean on fraudConsentObservable: true on success,
 * false on failure.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class ConsentFraudCollector(
    private val model: NewHomeViewModel
) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        if (value.isSuccess) {
            val data = value.getOrNull() as Unit

            model.fraudConsentObservable.postValue(true)
        }

        // On failure the error is only printed to standard output after false is posted.
        value.exceptionOrNull()?.let { error ->
            model.fraudConsentObservable.postValue(false)
            print(error)
        }
    }
}
