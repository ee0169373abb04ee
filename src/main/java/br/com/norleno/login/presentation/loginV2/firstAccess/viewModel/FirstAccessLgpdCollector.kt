/*
 * Ends a consent-saving call. Both outcomes post Unit to storeUserAcceptTermsResponse, so
 * observers carry on the same way after success or failure. The progress indicator is then hidden.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class FirstAccessLgpdCollector(private val viewModel: FirstAccessViewModelV2) :
    FlowCollector<Result<Unit>> {
    override suspend fun emit(result: Result<Unit>) {
        result.onSuccess {
            viewModel.storeUserAcceptTermsResponse.postValue(it)
        }
        result.onFailure {
            viewModel.storeUserAcceptTermsResponse.postValue(Unit)
        }

        viewModel.showProgress.postValue(false)
    }
}
