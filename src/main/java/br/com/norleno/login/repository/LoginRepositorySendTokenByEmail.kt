/*
 * Sends the e-mail token request for one client and reports the outcome as a single Result in a
 * cold Flow, so the call runs again on each collection. The HTTP status picks the Result: 204 and
 * any non-2xx code become a failure carrying the code and message, while another 2xx code emits
 * the body as success. Errors thrown before a response arrives are recorded and turned into
 * failure Results, and anything thrown after it is rethrown to the collector.
 */
package br.com.norleno.login.repository

import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.ClientContact
import br.com.norleno.login.domain.request.IdentityEmailRequest
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun LoginRepository.sendTokenByEmail(
    contact: ClientContact,
    cpf: String,
    birthDate: String,
    htmlBody: String
): Flow<Result<Unit>> =
    flow {
        // Tells the catch apart a request error from one raised later, such as by the collector
        // inside emit, which must propagate instead of causing a second emission.
        var received = false
        try {
            val request = IdentityEmailRequest(
                contact.email,
                LoginRepository.EMAIL_SUBJECT,
                LoginSettings.brandInitials,
                htmlBody,
                cpf,
                birthDate
            )

            val response = api.sendTokenByEmailAsync(request).await()
            received = true
            val code = response.code()

            when {
                // Must stay ahead of the 2xx range branch, because when takes the first match and
                // a 204 would otherwise be emitted as success.
                code == 204 -> emit(
                    Result.failure(
                        NoContentException(
                            code,
                            response.message()
                        )
                    )
                )

                // A successful response without a body emits nothing
                code in 200..299 -> response.body()?.let { emit(Result.success(it)) }

                code in 500..599 -> emit(
                    Result.failure(
                        ServerErrorException(
                            code,
                            response.message()
                        )
                    )
                )

                code == 401 -> emit(
                    Result.failure(
                        UnauthorizedException(
                            code,
                            response.message()
                        )
                    )
                )

                else -> emit(
                    Result.failure(
                        GenericException(
                            code,
                            response.message()
                        )
                    )
                )
            }
        } catch (e: Throwable) {
            if (received) throw e
            // Catching Throwable also catches cancellation from await, so this rethrows when the
            // coroutine is no longer active instead of emitting a failure.
            currentCoroutineContext().ensureActive()
            // Every error thrown by the request, network or otherwise, is recorded only when crashlytics is set.
            LoginSettings.crashlytics?.recordException(e)
            // A no-connection error is replaced by a fresh instance, and every other error becomes
            // a GenericException built without a status code or message.
            when (e) {
                is NoInternetConnectionException ->
                    emit(
                        Result.failure(
                            NoInternetConnectionException()
                        )
                    )

                else -> emit(Result.failure(GenericException()))
            }
        }
    }
