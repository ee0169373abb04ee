/*
 * Watches client-data results and sets the view model's expiredToken to true when a failure is an
 * ExpiredTokenException; other results are ignored.
 */
package br.com.norleno.appdofuturo.presentation.homeV2.viewModel

import br.com.norleno.core.exceptions.ExpiredTokenException

import kotlinx.coroutines.flow.FlowCollector

class FetchClientDataCollector(
    private val model: NewHomeViewModel
) : FlowCollector<Result<Any?>> {
    override suspend fun emit(value: Result<Any?>) = model.run {
        val exception = value.exceptionOrNull()
        if (exception != null && exception is ExpiredTokenException) {
            expiredToken.postValue(true)
        }
    }
}
