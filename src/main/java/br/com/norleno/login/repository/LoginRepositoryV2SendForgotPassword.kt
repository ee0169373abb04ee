/*
 * Sends a forgot-password request and reports the outcome as a single Result emitted to the
 * collector rather than returned or thrown. Status codes become success or a typed exception
 * carrying the code and message, and errors before any response are logged and emitted as
 * failures.
 */
package br.com.norleno.login.repository

import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.request.ForgotPasswordRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun LoginRepositoryV2.sendForgotPasswordFlow(
    collector: FlowCollector<Result<Unit>>,
    brandInitials: String,
    email: String,
    cpf: String?,
    birthDate: String?
) {
    // Lets the catch block tell transport failures apart from exceptions raised while emitting.
    var responseReceived = false
    try {
        val request =
            ForgotPasswordRequest(
                brandInitials,
                email,
                cpf,
                birthDate
            )
        val response = api.sendForgotPassword(request).await()
        responseReceived = true

        // Any 2xx, 204 included, is success; 503 gives ServerErrorException(503, message); 401 and
        // 412 get their own types; any other code, such as 404, becomes GenericException.
        when (response.code()) {
            204 -> collector.emit(Result.success(Unit))
            in 200..299 -> collector.emit(Result.success(Unit))
            in 500..599 -> {
                collector.emit(
                    Result.failure(ServerErrorException(response.code(), response.message()))
                )
            }
            401 -> collector.emit(
                Result.failure(UnauthorizedException(response.code(), response.message()))
            )

            412 -> collector.emit(
                Result.failure(PreConditionException(response.code(), response.message()))
            )

            else -> collector.emit(Result.failure(GenericException(response.code(), response.message())))
        }
    } catch (e: Throwable) {
        // After a response, the exception came from mapping or emitting, so it is rethrown instead
        // of emitted a second time.
        if (responseReceived) throw e
        LoginSettings.crashlytics?.recordException(e)
        when (e) {
            is NoInternetConnectionException -> collector.emit(Result.failure(NoInternetConnectionException()))
            else -> collector.emit(Result.failure(GenericException()))
        }
    }
}
