/*
 * Feeds the insurance-authorization flag result into the view model's backing LiveData and logs
 * the value or the failure message; a failed request posts false.
 */
package br.com.norleno.minhaagenda.tabs

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

class MySchedulesViewModelInsuranceAuthCollector(
    private val viewModel: MySchedulesViewModel
) : FlowCollector<Result<Boolean>> {

    override suspend fun emit(result: Result<Boolean>) {
        if (result.isSuccess) {
            val showInsuranceAuth = result.getOrNull()
            Log.e("isShowInsuranceAuthEnabled: ", "showInsuranceAuth: $showInsuranceAuth")
            // Inside the success branch getOrNull returns the value, so the !! only unwraps the
            // nullable return type.
            viewModel._isShowInsuranceAuthEnabled.postValue(showInsuranceAuth!!)
        }

        result.exceptionOrNull()?.let {
            viewModel._isShowInsuranceAuthEnabled.postValue(false)
            Log.e("isShowInsuranceAuthEnabled: ", "showInsuranceAuth: ${it.message}")
        }
    }

}
