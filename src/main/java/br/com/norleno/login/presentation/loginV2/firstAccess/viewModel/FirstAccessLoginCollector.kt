/*
 * Turns the result of the CPF login flow into view model state. On success it first stores the
 * gender chosen on screen under the returned customer id and only then posts the user to
 * loginResponse, so the save finishes before observers see the login. On failure it logs the error
 * and maps the exception type to either loginError or noInternet. Progress is hidden after either
 * outcome.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.viewModel

import android.content.SharedPreferences
import android.util.Log

import br.com.norleno.core.api.Status
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.login.domain.ResponseStatus
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.utils.DuplicateRegisterException

import kotlinx.coroutines.flow.FlowCollector

internal class FirstAccessLoginCollector(
    private val viewModel: FirstAccessViewModelV2,
    private val gender: String,
    private val shared: SharedPreferences
) : FlowCollector<Result<IdentityUserV2>> {
    override suspend fun emit(result: Result<IdentityUserV2>) {
        result.onSuccess {
            // GENDER IDENTITY
            viewModel.saveLocalGenderIdentity(it.customerId, gender, shared)
            viewModel.loginResponse.postValue(it)
        }

        result.onFailure {
            Log.e("doLoginByCpf ERROR:", "exception: ${it.message}")
            when (it) {
                is NoContentException -> {
                    viewModel.loginError.postValue(
                        ResponseStatus(
                            Status.NO_CONTENT, it.message
                        )
                    )
                }

                is ServerErrorException -> {
                    viewModel.loginError.postValue(
                        ResponseStatus(
                            Status.SERVER_ERROR, it.message
                        )
                    )
                }

                is DuplicateRegisterException -> {
                    // A duplicate registration is reported with the same SERVER_ERROR status as a
                    // server failure, but carries its own message.
                    viewModel.loginError.postValue(
                        ResponseStatus(
                            Status.SERVER_ERROR, it.message
                        )
                    )
                }

                is NoInternetConnectionException -> {
                    // A missing connection goes to noInternet instead of loginError, so loginError
                    // observers see nothing in this case.
                    viewModel.noInternet.postValue(Unit)
                }

                else -> {
                    // Any other exception becomes GENERIC_ERROR and its message is dropped.
                    viewModel.loginError.postValue(
                        ResponseStatus(
                            Status.GENERIC_ERROR
                        )
                    )
                }
            }
        }
        // This runs after both branches, so progress is hidden on success and on failure alike.
        viewModel.showProgress.postValue(false)
    }
}
