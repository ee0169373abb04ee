/*
 * Sends a password email through the login API and turns the outcome into at most one Result on
 * the collecting flow. It builds the request with the shared subject, awaits the response, then
 * maps the status code to success or a typed failure. Thrown errors are recorded when a crash
 * reporter is set and also become failures.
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
import java.net.HttpURLConnection

@Suppress("LongMethod")
internal suspend fun FlowCollector<Result<Unit>>.sendPasswordEmailFlow(
    repository: LoginRepository,
    email: String,
    brandInitials: String,
    htmlBody: String
) {
    try {
        val request = PasswordEmailRequest(
            email = email,
            subject = LoginRepository.EMAIL_SUBJECT,
            brandInitials = brandInitials,
            html = htmlBody
        )
        // Awaiting the deferred result suspends until the call finishes, and errors thrown here go
        // to the catch block.
        val response = repository.api.sendPasswordEmailAsync(request).await()
        when (response.code()) {
            // 204 has to be matched before the generic 2xx range
            HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.success(Unit))
            in 200..299 -> {
                // A 2xx other than 204 that has a null body emits nothing.
                response.body()?.let {
                    emit(Result.success(it))
                }
            }
            in 500..599 -> emit(Result.failure(ServerErrorException(response.code(), response.message())))
            HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException(response.code(), response.message())))
            HttpURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException(response.code(), response.message())))
            else -> emit(Result.failure(GenericException(response.code(), response.message())))
        }
    } catch (throwable: Throwable) {
        // Rethrowing keeps coroutine cancellation from being turned into a failure Result.
        if (throwable is CancellationException) throw throwable
        LoginSettings.crashlytics?.recordException(throwable)
        // Errors other than no-connection lose their details and become a GenericException without
        // a status code.
        if (throwable is NoInternetConnectionException) {
            emit(Result.failure(NoInternetConnectionException()))
        } else {
            emit(Result.failure(GenericException()))
        }
    }
}
