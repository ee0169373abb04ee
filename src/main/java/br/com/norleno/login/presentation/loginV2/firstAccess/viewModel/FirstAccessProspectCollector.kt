/*
 * Turns the result of sending prospect data into view model state. On success it saves the gender
 * held in LoginSettings.genderIdentity under the new customer id and then posts the user to
 * prospectResponse. Failures are mapped by exception type to prospectError or noInternet.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.viewModel

import android.content.SharedPreferences

import br.com.norleno.core.api.Status
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.ResponseStatus
import br.com.norleno.login.domain.response.IdentityUserV2

import kotlinx.coroutines.flow.FlowCollector

internal class FirstAccessProspectCollector(
    private val viewModel: FirstAccessViewModelV2,
    private val sharedPreferences: SharedPreferences
) : FlowCollector<Result<IdentityUserV2>> {
    override suspend fun emit(result: Result<IdentityUserV2>) {
        // LoginSettings.genderIdentity is read here, not passed in; within this view model only
        // doLoginByCpf assigns it.
        result.onSuccess {
            // GENDER IDENTITY
            viewModel.saveLocalGenderIdentity(
                it.customerId,
                LoginSettings.genderIdentity,
                sharedPreferences
            )
            viewModel.prospectResponse.postValue(it)
        }

        result.onFailure {
            when (it) {
                is ServerErrorException -> {
                    viewModel.prospectError.postValue(
                        ResponseStatus(
                            Status.SERVER_ERROR, it.message
                        )
                    )
                }

                is NoInternetConnectionException -> {
                    viewModel.noInternet.postValue(Unit)
                }

                else -> {
                    // Other errors become GENERIC_ERROR, and an empty string is used when the
                    // exception has no message.
                    viewModel.prospectError.postValue(
                        ResponseStatus(
                            Status.GENERIC_ERROR, it.message ?: ""
                        )
                    )
                }
            }
            viewModel.showProgress.postValue(false)
        }
    }
}
