/*
 * Posts the genders from a successful gender identity result to the view model. A failure is only
 * written to the Android log, so no error reaches onRequestError.
 */
package br.com.norleno.minhaagenda.checkin

import android.util.Log
import br.com.norleno.perfil.domain.models.GenderIdentity
import kotlinx.coroutines.flow.FlowCollector

internal class GenderIdentityListCollector(
    private val viewModel: CheckInViewModel,
) : FlowCollector<Result<GenderIdentity>> {
    override suspend fun emit(value: Result<GenderIdentity>) {
        value.onSuccess {
            viewModel.genderList.postValue(it.genders)
        }
        value.onFailure {
            Log.e("getGenderIdentities: ", "exception: ${it.message}")
        }
    }
}
