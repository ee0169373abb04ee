/*
 * Fetches procedure status for id and passes each result to a status collector; with a null id,
 * load returns without any request.
 */
package br.com.norleno.minhaagenda.tabs

class MySchedulesViewModelProceduresStatusLoader(
    private val viewModel: MySchedulesViewModel,
    private val id: String?
) {

    suspend fun load() {
        id?.let {
            viewModel.repository
                .getProceduresStatus(it)
                .collect(MySchedulesViewModelProceduresStatusCollector(viewModel))
        }
    }

}
