/*
 * Publishes the gender names from a successful gender identity response into genderList. A failure
 * is only logged, so the list keeps its last value, which starts empty.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.viewModel

import android.util.Log

import br.com.norleno.login.domain.models.GenderIdentity

import kotlinx.coroutines.flow.FlowCollector

internal class FirstAccessGenderListCollector(private val viewModel: FirstAccessViewModelV2) :
    FlowCollector<Result<GenderIdentity>> {
    override suspend fun emit(it: Result<GenderIdentity>) {
        it.onSuccess {
            viewModel.genderList.postValue(it.genders)
        }
        it.onFailure {
            Log.e("getGenderIdentities: ", "exception: ${it.message}")
        }
    }
}
