/*
 * Turns the update Result into ImcResultViewModel state: success posts true and clears the error,
 * failure posts false and emits its exception, and both lower showProgress.
 */
package br.com.norleno.appdofuturo.presentation.imc

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateCustomerDataCollector<T>(
    private val viewModel: ImcResultViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Result<Unit>
        if (result.isSuccess) {
            viewModel.customerDataUpdateSuccess.postValue(true)
            viewModel.showProgress.postValue(false)
            // Emitting into a MutableStateFlow does not suspend, and emitting null clears any
            // error left by an earlier failure.
            viewModel._showError.emit(null)
        }
        result.exceptionOrNull()?.let { error ->
            viewModel.customerDataUpdateSuccess.postValue(false)
            viewModel.showProgress.postValue(false)
            viewModel._showError.emit(error)
        }
    }
}
