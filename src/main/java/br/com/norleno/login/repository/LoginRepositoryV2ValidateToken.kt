/*
 * Calls the token-validation endpoint through repository.api and turns the HTTP outcome into one
 * Result emitted on the calling flow collector. The status code picks the failure type. Failures
 * before a response arrives are logged and mapped to connection or generic failures, while
 * failures after it propagate to the caller.
 */
package br.com.norleno.login.repository

import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.request.LoginValidateTokenRequest
import br.com.norleno.login.domain.response.IdentityUserV2
import kotlinx.coroutines.flow.FlowCollector
import unnamed.CustomErrorException

suspend fun FlowCollector<Result<IdentityUserV2>>.emitValidateToken(
    repository: LoginRepositoryV2,
    token: String,
    customerId: Long?,
    contactId: Int?
) {
    // Set only once await returns, so the catch can tell transport failures from errors raised
    // later, such as by a downstream emit.
    var responseReceived = false
    try {
        val validateResponse = repository.api.validateTokenAsync(
            LoginValidateTokenRequest(token, customerId, contactId)
        ).await()
        responseReceived = true
        when (val resCode = validateResponse.code()) {
            // Must stay above the 2xx range: when takes the first matching branch, so a 204
            // becomes a failure, not a success.
            204 -> emit(Result.failure(NoContentException(resCode, validateResponse.message())))
            in 200..299 -> {
                val resBody = validateResponse.body()
                // A 2xx with a null body emits nothing, leaving the collector without a value.
                if (resBody != null) {
                    emit(Result.success(resBody))
                }
            }
            in 400..499 -> emit(Result.failure(CustomErrorException(resCode, validateResponse.errorBody())))
            in 500..599 -> emit(Result.failure(ServerErrorException(resCode, validateResponse.message())))
            else -> emit(Result.failure(GenericException(resCode, validateResponse.message())))
        }
    } catch (e: Throwable) {
        // Rethrown so errors from emit or collectors are not disguised as network failures.
        if (responseReceived) throw e
        LoginSettings.crashlytics?.recordException(e)
        when (e) {
            is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
            else -> emit(Result.failure(GenericException()))
        }
    }
}
