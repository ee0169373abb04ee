/*
 * Sends the SMS token request, built from the contact's area code, phone number, cpf and birth
 * date, and emits one Result through a cold Flow. Status 204, 5xx, 401 and any other non-2xx code
 * become failures carrying the code and message, while another 2xx code emits the body as success.
 * Errors before a response are recorded and mapped to failures, except cancellation, which is
 * rethrown.
 */
package br.com.norleno.login.repository

import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.ClientContact
import br.com.norleno.login.domain.request.IdentitySmsRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun LoginRepository.sendTokenBySms(
    contact: ClientContact,
    cpf: String,
    birthDate: String
): Flow<Result<Unit>> =
    flow {
        // Set once await returns, so exceptions after this point, including ones thrown by the
        // collector during emit, are rethrown instead of emitted as failures.
        var responded = false
        try {
            val request = IdentitySmsRequest(
                contact.ddd.toString(),
                contact.phone.toString(),
                cpf,
                birthDate
            )

            val response = api.sendTokenBySmsAsync(request).await()
            responded = true
            val code = response.code()

            when {
                // Checked before the 2xx range because when takes the first match; for example,
                // code 204 yields a NoContentException and never reaches success.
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
            // Cancellation thrown by await is rethrown, so a cancelled collector stops without
            // receiving a failure Result.
            if (e is CancellationException || responded) throw e
            LoginSettings.crashlytics?.recordException(e)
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
