/*
 * Logs a user in through the API and reports the outcome as a single Result in a cold Flow. The
 * HTTP status is mapped to a success or a typed failure. Anything thrown while building or
 * awaiting the request is recorded to crashlytics, if set, and emitted as a failure. A missing
 * connection stays a NoInternetConnectionException; every other throwable becomes a plain
 * GenericException.
 */
package br.com.norleno.login.repository

import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.core.utils.encodeToBase64String
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.request.IdentityLoginRequestV2
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.utils.DuplicateRegisterException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Locale

internal fun LoginRepositoryV2.doLogin(userName: String, password: String): Flow<Result<IdentityUserV2>> =
    flow {
        // Stays null when the call throws, so only the catch block emits in that case.
        var result: Result<IdentityUserV2>? = null
        try {
            // Credentials are sent Base64-encoded; the password is upper-cased first.
            val request = IdentityLoginRequestV2(
                user = userName.encodeToBase64String(),
                pass = password.uppercase(Locale.ROOT).encodeToBase64String()
            )

            val response = api.doLoginAsync(request).await()

            result = when (val code = response.code()) {
                // 204 must come before the 200..299 range, since when takes the first match. A 2xx
                // with a null body leaves result null, and the flow then completes without
                // emitting.
                204 -> Result.failure(NoContentException(code, response.message()))
                in 200..299 ->
                    response.body()
                        ?.let { Result.success(it) }
                in 500..599 -> {
                    Result.failure(ServerErrorException(code, response.message()))
                }
                422 -> {
                    Result.failure(DuplicateRegisterException(code, response.message()))
                }
                401 -> {
                    Result.failure(UnauthorizedException(code, response.message()))
                }
                else -> {
                    Result.failure(GenericException(code, response.message()))
                }
            }

        } catch (t: Throwable) {
            LoginSettings.crashlytics?.recordException(t)
            if (t !is NoInternetConnectionException) {
                emit(Result.failure(GenericException()))
            } else {
                emit(Result.failure(NoInternetConnectionException()))
            }
        }
        // Emits the mapped status result. Nothing is emitted here after a throw or an empty 2xx
        // body.
        result?.let { emit(it) }
    }
