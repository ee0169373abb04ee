/*
 * Requests the schedules for the client id in MySchedulesSettings and this device id. It suspends
 * while each result is collected by a new schedules collector.
 */
package br.com.norleno.minhaagenda.tabs

import br.com.norleno.minhaagenda.MySchedulesSettings

class MySchedulesViewModelSchedulesLoader(
    private val viewModel: MySchedulesViewModel,
    private val deviceId: String
) {
    suspend fun load() {
        viewModel.repository
            .getSchedules(
                clientId = MySchedulesSettings.clientId,
                deviceId = deviceId,
            ).collect(MySchedulesViewModelSchedulesCollector(viewModel))
    }

}
