/*
 * Handles the result of the check that turns the gender identity list on or off, and publishes
 * that flag through the view model.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.viewModel

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

internal class FirstAccessGenderEnabledCollector(private val viewModel: FirstAccessViewModelV2) :
    FlowCollector<Result<Boolean>> {
    override suspend fun emit(it: Result<Boolean>) {
        it.onSuccess {
            // The list request starts before the flag is posted, and it runs even when the
            // returned flag is false.
            viewModel.getGenderIdentityList()
            viewModel.isGenderIdentityListEnabled.postValue(it)
        }
        it.onFailure {
            viewModel.isGenderIdentityListEnabled.postValue(false)
            Log.e("getGenderIdentitiesEnabled: ", "exception: ${it.message}")
        }
    }
}
