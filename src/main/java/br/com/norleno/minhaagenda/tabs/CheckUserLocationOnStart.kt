/*
 * Start hook for the location check flow that turns the view model's loading flag on before any
 * result arrives; the collector argument is not used.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.data.dto.LocationDto
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal class CheckUserLocationOnStart(private val model: MySchedulesViewModel) :
    suspend (FlowCollector<Result<LocationDto?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<LocationDto?>>) {
        model.loading.value = true
    }
}
