/*
 * Handles whether gender identity selection is enabled. Success posts the flag, and failure posts
 * false and logs the message.
 */
package br.com.norleno.minhaagenda.checkin

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

internal class GenderIdentityListEnabledCollector(
    private val viewModel: CheckInViewModel,
) : FlowCollector<Result<Boolean>> {
    override suspend fun emit(value: Result<Boolean>) {
        value.onSuccess {
            // The gender list request starts before the flag is posted, whether the flag is true
            // or false.
            viewModel.getGenderIdentityList()
            viewModel.isGenderIdentityListEnabled.postValue(it)
        }
        value.onFailure {
            viewModel.isGenderIdentityListEnabled.postValue(false)
            Log.e("getGenderIdentitiesEnabled: ", "exception: ${it.message}")
        }
    }
}
