/*
 * Logs the outcome of saving a gender identity locally. It writes the storage key and value at
 * debug level on success and at error level on failure, and changes no state.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.viewModel

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

internal class FirstAccessSaveGenderCollector(
    private val genderKey: String,
    private val gender: String
) : FlowCollector<Result<Boolean>> {
    override suspend fun emit(result: Result<Boolean>) {
        result.onSuccess {
            Log.d(
                "saveLocalGenderIdentity SAVING:",
                "KEY = $genderKey , VALUE= $gender"
            )
        }
        result.onFailure {
            Log.e(
                "saveLocalGenderIdentity ERROR TO SAVING",
                "KEY = $genderKey , VALUE= $gender"
            )
        }
    }
}
