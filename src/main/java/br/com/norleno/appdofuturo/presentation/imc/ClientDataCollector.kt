/*
 * Feeds ImcCalcViewModel's LiveData from a client-data Result: success publishes the ClientData,
 * failure publishes null, and both clear the progress flag.
 */
package br.com.norleno.appdofuturo.presentation.imc

import br.com.norleno.appdofuturo.domain.ClientData
import kotlinx.coroutines.flow.FlowCollector

internal class ClientDataCollector<T>(
    private val viewModel: ImcCalcViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if ((value as Result<*>).isSuccess) {
            val clientData = value.getOrNull() as ClientData
            // postValue lets this run off the main thread, and observers get the update on the
            // main thread.
            viewModel.showProgress.postValue(false)
            viewModel.clientDataObservable.postValue(clientData)
        }
        if (value.isFailure) {
            viewModel.clientDataObservable.postValue(null)
            viewModel.showProgress.postValue(false)
        }
    }
}
