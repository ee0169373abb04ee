/*
 * Starts the free-demand schedules request for the client id currently held in
 * MySchedulesSettings. It suspends while each emitted result is handed to a new collector.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.MySchedulesSettings

class MySchedulesViewModelFreeDemandSchedulesLoader(
    private val viewModel: MySchedulesViewModel
) {
    suspend fun load() {
        viewModel.repository
            .getSchedulesFreeDemand(
                clientId = MySchedulesSettings.clientId
            ).collect(
                MySchedulesViewModelFreeDemandSchedulesCollector(
                    viewModel
                )
            )
    }

}
