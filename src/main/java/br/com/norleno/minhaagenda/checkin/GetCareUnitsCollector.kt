package br.com.norleno.minhaagenda.checkin

import br.com.norleno.minhaagenda.domain.PointOfCareUnits
import kotlinx.coroutines.flow.FlowCollector

class GetCareUnitsCollector(private val model: CheckInViewModel) : FlowCollector<Result<PointOfCareUnits>> {
    override suspend fun emit(value: Result<PointOfCareUnits>) {
        // The whole care units response is posted to observers unchanged.
        value.onSuccess { response ->
            model.careUnitsSuccess.postValue(response)
        }

        // Every failure, whatever its cause, is reported as the same fixed care units error.
        value.onFailure {
            model.onRequestError.postValue(CheckInRequestError.getCareUnitsError)
        }
    }
}
