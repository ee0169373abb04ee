package br.com.norleno.login.repository

import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.core.utils.encodeToBase64String
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.request.IdentityLoginRequest
import br.com.norleno.login.domain.request.LoginRequest
import br.com.norleno.login.domain.response.EmployeeResponse
import br.com.norleno.login.domain.response.IdentityUser
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginRepository(private val api: LoginApi) {

    /**
     * Emits one Result, except that a 2xx with a null body emits nothing; thrown errors are
     * wrapped into failures rather than rethrown.
     */
    fun doEmployeeLogin(userName: String, password: String): Flow<Result<EmployeeResponse>> = flow {
        try {
            val userNameEncoded = userName.encodeToBase64String()
            val passwordEncoded = password.encodeToBase64String()

            val request = LoginRequest(
                username = userNameEncoded,
                password = passwordEncoded
            )

            val response = api.doEmployeeLoginAsync(
                request
            ).await()

            // Branches are tried in order, so 204 must stay above the 200..299 range or it would
            // be treated as success.
            when (response.code()) {

                204 -> emit(Result.failure(NoContentException(response.code(), response.message())))

                in 200..299 -> response.body()?.let { emit(Result.success(it)) }

                in 500..599 -> emit(Result.failure(ServerErrorException(response.code(), response.message())))

                401 -> emit(Result.failure(UnauthorizedException(response.code(), response.message())))

                else -> emit(Result.failure(GenericException(response.code(), response.message())))
            }

        } catch (th: Throwable) {
            // Reporting is skipped when no crashlytics instance is set. Only a lost connection
            // keeps its type; any other throwable becomes a GenericException without status code
            // or message.
            LoginSettings.crashlytics?.recordException(th)
            if (th !is NoInternetConnectionException)
                emit(Result.failure(GenericException()))
            else
                emit(Result.failure(NoInternetConnectionException()))
        }
    }

    fun doLogin(userName: String, password: String): Flow<Result<IdentityUser>> = flow {
        try {
            val userNameEncoded = userName.encodeToBase64String()
            // Unlike the employee login, the password is uppercased with the device's default
            // locale before encoding, so a Turkish locale maps "i" to "İ" and encodes differently.
            val passwordEncoded = password.uppercase(Locale.getDefault()).encodeToBase64String()

            val request = IdentityLoginRequest(
                username = userNameEncoded,
                password = passwordEncoded
            )

            val response = api.doLoginAsync(
                request
            ).await()

            // Same ordering rule: 204 must precede the 2xx range.
            when (response.code()) {

                204 -> emit(Result.failure(NoContentException(response.code(), response.message())))

                in 200..299 -> response.body()?.let { emit(Result.success(it)) }

                in 500..599 -> emit(Result.failure(ServerErrorException(response.code(), response.message())))

                401 -> emit(Result.failure(UnauthorizedException(response.code(), response.message())))

                else -> emit(Result.failure(GenericException(response.code(), response.message())))
            }

        } catch (th: Throwable) {
            LoginSettings.crashlytics?.recordException(th)
            if (th !is NoInternetConnectionException)
                emit(Result.failure(GenericException()))
            else
                emit(Result.failure(NoInternetConnectionException()))
        }
    }
}
