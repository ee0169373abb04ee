/*
 * Sends a password email request through the login repository's api and reports the outcome as a
 * Result on the caller's flow collector. The request is built from the caller's arguments and a
 * fixed subject, then awaited; the HTTP status picks success or a typed failure. Thrown errors are
 * logged and reduced to a no-connection or generic failure, while cancellation is rethrown.
 */
package br.com.norleno.login.repository

import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.request.PasswordEmailRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits at most one Result per call; the caller owns the collector and must invoke this from a
 * coroutine in the flow's context.
 */
internal suspend fun LoginRepository.emitPasswordEmailResult(
    collector: FlowCollector<Result<Unit>>,
    email: String,
    brandInitials: String,
    htmlBody: String,
    cpf: String,
    birthDate: String
) {
    try {
        val passwordEmailRequest = PasswordEmailRequest(
            email = email,
            subject = LoginRepository.EMAIL_SUBJECT,
            brandInitials = brandInitials,
            html = htmlBody,
            cpf = cpf,
            birthDate = birthDate
        )

        val response = api.sendPasswordEmailAsync(passwordEmailRequest).await()
        val errorCode = response.code()
        when {
            // 204 is tested before the 2xx range because `when` takes the first match; an empty
            // 204 is a success with no body.
            errorCode == 204 -> collector.emit(Result.success(Unit))
            // For other 2xx codes, success is emitted only when the body is non-null; a null body
            // emits nothing.
            errorCode in 200..299 -> response.body()?.let {
                collector.emit(Result.success(it))
            }
            // The status ranges do not overlap, so their order here is free; a 404, for example,
            // matches none and becomes GenericException(404, message).
            errorCode in 500..599 -> collector.emit(
                Result.failure(
                    ServerErrorException(
                        errorCode,
                        response.message()
                    )
                )
            )
            errorCode == 401 -> collector.emit(
                Result.failure(
                    UnauthorizedException(
                        errorCode,
                        response.message()
                    )
                )
            )
            errorCode == 412 -> collector.emit(
                Result.failure(
                    PreConditionException(
                        errorCode,
                        response.message()
                    )
                )
            )
            else -> collector.emit(
                Result.failure(
                    GenericException(
                        errorCode,
                        response.message()
                    )
                )
            )
        }
    } catch (e: Throwable) {
        // Rethrowing keeps coroutine cancellation working instead of turning it into a failure
        // Result.
        if (e is CancellationException) throw e
        LoginSettings.crashlytics?.recordException(e)

        // Only a no-connection error keeps its type; any other throwable becomes a
        // GenericException with no status code.
        when (e) {
            !is NoInternetConnectionException -> collector.emit(
                Result.failure(
                    GenericException()
                )
            )
            else -> collector.emit(
                Result.failure(
                    NoInternetConnectionException()
                )
            )
        }
    }
}
