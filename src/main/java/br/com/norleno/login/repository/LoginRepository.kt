/*
 * Implements the login repository by turning each remote call on ILoginApi into a cold Flow of
 * Result values, so callers get a success or a typed failure instead of an exception. Each request
 * method builds its request, awaits the api call, then maps the HTTP status in a fixed order: 204
 * first, then other 2xx, then 5xx, 401 and anything else, with validateToken using a 4xx branch in
 * place of 401. Thrown errors go to the optional crash reporter and become GenericException or
 * NoInternetConnectionException, while coroutine cancellation is rethrown. Token-sending and
 * password-email calls are delegated to package-level helper functions.
 */
package br.com.norleno.login.repository

import br.com.norleno.core.exceptions.ClientErrorException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.core.utils.encodeToBase64String
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.ClientContact
import br.com.norleno.login.domain.request.IdentityLoginRequest
import br.com.norleno.login.domain.request.LoginRequest
import br.com.norleno.login.domain.request.ProspectData
import br.com.norleno.login.domain.response.EmployeeResponse
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.domain.response.ProspectResponse
import br.com.norleno.login.domain.response.TokenValidation
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import br.com.norleno.login.repository.sendTokenByEmail as sendTokenByEmailRequest
import br.com.norleno.login.repository.sendTokenBySms as sendTokenBySmsRequest

/**
 * The injected constructor lets the DI graph create one instance and share it within the component
 * that owns it; the only state it holds is the api.
 */
@Singleton
class LoginRepository @Inject constructor(
    internal val api: ILoginApi
) : ILoginRepository {

    /**
     * Nothing is sent until the flow is collected, and each collection issues a fresh request. At
     * most one Result is emitted, and a 2xx other than 204 with a null body emits nothing, so the
     * flow completes empty.
     */
    override fun doLogin(userName: String, password: String): Flow<Result<IdentityUser>> = flow {
        try {
            // Both credentials are Base64-encoded before they are placed in the request body.
            val userNameEncoded = userName.encodeToBase64String()
            // Unlike the employee login, the password is uppercased before encoding, using a
            // locale-neutral mapping so the result does not depend on the device's locale.
            val passwordEncoded = password.uppercase(Locale.ROOT).encodeToBase64String()

            val request = IdentityLoginRequest(
                login = userNameEncoded,
                password = passwordEncoded
            )

            val response = api.doLoginAsync(
                request
            ).await()

            // Branch order matters, because 204 lies inside 200..299 and must come first to be
            // reported as a failure. For example, 204 gives NoContentException(204, message), 200
            // with a body gives success, 503 gives ServerErrorException, 401 gives
            // UnauthorizedException, and 404 or 302 fall to a GenericException carrying that code.
            when (response.code()) {

                204 -> emit(Result.failure(NoContentException(response.code(), response.message())))

                in 200..299 -> response.body()?.let { emit(Result.success(it)) }

                in 500..599 -> emit(Result.failure(ServerErrorException(response.code(), response.message())))

                401 -> emit(Result.failure(UnauthorizedException(response.code(), response.message())))

                else -> emit(Result.failure(GenericException(response.code(), response.message())))
            }

        } catch (th: Throwable) {
            // Rethrowing cancellation lets the collector's scope cancel normally. Without it,
            // cancelling collection would be turned into a GenericException result emitted from a
            // cancelled flow.
            if (th is CancellationException) throw th
            // The crash reporter is optional, and when it is null the error is only mapped, not
            // recorded.
            LoginSettings.crashlytics?.recordException(th)
            // The original exception is not passed on. Callers see only a fresh GenericException
            // with no status code or a fresh NoInternetConnectionException, which is enough to
            // tell being offline apart from every other thrown error.
            if (th !is NoInternetConnectionException)
                emit(Result.failure(GenericException()))
            else
                emit(Result.failure(NoInternetConnectionException()))
        }
    }

    /**
     * This uses the same status mapping and error handling as doLogin. The CPF and birth date are
     * sent as given, without encoding, and a success carries a list of users.
     */
    override fun doLoginByCpf(cpf: String, birthDate: String): Flow<Result<List<IdentityUser>>> {
        return flow {
            try {
                val response = api.doLoginByCpfAsync(cpf = cpf, birthDate = birthDate).await()

                when (response.code()) {
                    204 -> emit(Result.failure(NoContentException(response.code(), response.message())))
                    in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                    in 500..599 -> emit(Result.failure(ServerErrorException(response.code(), response.message())))
                    401 -> emit(Result.failure(UnauthorizedException(response.code(), response.message())))
                    else -> emit(Result.failure(GenericException(response.code(), response.message())))
                }
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) throw throwable
                LoginSettings.crashlytics?.recordException(throwable)
                if (throwable !is NoInternetConnectionException) {
                    emit(Result.failure(GenericException()))
                } else {
                    emit(Result.failure(NoInternetConnectionException()))
                }
            }
        }
    }

    /**
     * This uses the same status and error mapping as doLogin for a lookup keyed by clientId, and a
     * success carries one IdentityUser.
     */
    override fun getClientContacts(clientId: String): Flow<Result<IdentityUser>> {
        return flow {
            try {
                val response = api.getClientContactsAsync(clientId = clientId).await()

                when (response.code()) {
                    204 -> emit(Result.failure(NoContentException(response.code(), response.message())))
                    in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                    in 500..599 -> emit(Result.failure(ServerErrorException(response.code(), response.message())))
                    401 -> emit(Result.failure(UnauthorizedException(response.code(), response.message())))
                    else -> emit(Result.failure(GenericException(response.code(), response.message())))
                }
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) throw throwable
                LoginSettings.crashlytics?.recordException(throwable)
                if (throwable !is NoInternetConnectionException) {
                    emit(Result.failure(GenericException()))
                } else {
                    emit(Result.failure(NoInternetConnectionException()))
                }
            }
        }
    }

    /**
     * The aliased import is required here. Inside this class an unqualified sendTokenBySms call
     * would resolve to this member and recurse, so the package-level function is reached under
     * another name.
     */
    override fun sendTokenBySms(contact: ClientContact, cpf: String, birthDate: String): Flow<Result<Unit>> =
        flow {
            // The request and its error mapping live in LoginRepositorySendTokenBySms.kt.
            emitAll(sendTokenBySmsRequest(contact, cpf, birthDate))
        }

    override fun sendTokenByEmail(
        contact: ClientContact,
        cpf: String,
        birthDate: String,
        htmlBody: String
    ): Flow<Result<Unit>> =
        flow {

            // This forwards every Result that the package-level sendTokenByEmail flow emits, using
            // an alias for the same reason as sendTokenBySms.
            emitAll(sendTokenByEmailRequest(contact, cpf, birthDate, htmlBody))
        }

    /**
     * Unlike the other calls, any 4xx status here becomes ClientErrorException, including 401,
     * because the 400..499 branch replaces the 401 one. For example, 401 yields
     * ClientErrorException(401, message), while 204 still yields NoContentException.
     */
    override fun validateToken(token: String, contact: String): Flow<Result<TokenValidation>> =
        flow {
            try {
                val response = api.validateTokenAsync(token, contact).await()

                when (response.code()) {
                    204 -> emit(Result.failure(NoContentException(response.code(), response.message())))
                    in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                    in 400..499 -> emit(Result.failure(ClientErrorException(response.code(), response.message())))
                    in 500..599 -> emit(Result.failure(ServerErrorException(response.code(), response.message())))
                    else -> emit(Result.failure(GenericException(response.code(), response.message())))
                }
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) throw throwable
                LoginSettings.crashlytics?.recordException(throwable)
                if (throwable !is NoInternetConnectionException) {
                    emit(Result.failure(GenericException()))
                } else {
                    emit(Result.failure(NoInternetConnectionException()))
                }
            }
        }

    override fun sendPasswordEmail(email: String, htmlBody: String, brandInitials: String): Flow<Result<Unit>> =
        flow {
            // The helper receives the repository itself, and the arguments are passed as email,
            // brandInitials, htmlBody, which differs from this method's parameter order.
            sendPasswordEmailFlow(this@LoginRepository, email, brandInitials, htmlBody)
        }

    override fun sendPasswordEmailClientData(
        email: String,
        htmlBody: String,
        brandInitials: String,
        cpf: String,
        birthDate: String
    ): Flow<Result<Unit>> =
        flow {
            // Here the flow's own collector is passed in, so the helper emits its result directly
            // into this flow.
            emitPasswordEmailResult(this, email, brandInitials, htmlBody, cpf, birthDate)
        }

    /**
     * This mirrors doLogin against the employee endpoint with the same status and error mapping,
     * and a success carries an EmployeeResponse.
     */
    override fun doEmployeeLogin(userName: String, password: String): Flow<Result<EmployeeResponse>> = flow {
        try {
            val userNameEncoded = userName.encodeToBase64String()
            // The password is encoded exactly as typed, without the uppercasing that doLogin
            // applies.
            val passwordEncoded = password.encodeToBase64String()

            val request = LoginRequest(
                login = userNameEncoded,
                password = passwordEncoded
            )

            val response = api.doEmployeeLoginAsync(
                request
            ).await()

            when (response.code()) {

                204 -> emit(Result.failure(NoContentException(response.code(), response.message())))

                in 200..299 -> response.body()?.let { emit(Result.success(it)) }

                in 500..599 -> emit(Result.failure(ServerErrorException(response.code(), response.message())))

                401 -> emit(Result.failure(UnauthorizedException(response.code(), response.message())))

                else -> emit(Result.failure(GenericException(response.code(), response.message())))
            }

        } catch (th: Throwable) {
            if (th is CancellationException) throw th
            LoginSettings.crashlytics?.recordException(th)
            if (th !is NoInternetConnectionException)
                emit(Result.failure(GenericException()))
            else
                emit(Result.failure(NoInternetConnectionException()))
        }
    }

    /**
     * This uses the same status and error mapping as doLogin. The prospect data is sent as passed,
     * and a success carries the ProspectResponse.
     */
    override fun sendProspectData(prospectData: ProspectData): Flow<Result<ProspectResponse>> = flow {
        try {
            val response = api.sendProspectDataAsync(prospectData).await()

            when (response.code()) {
                204 -> emit(Result.failure(NoContentException(response.code(), response.message())))
                in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                in 500..599 -> emit(Result.failure(ServerErrorException(response.code(), response.message())))
                401 -> emit(Result.failure(UnauthorizedException(response.code(), response.message())))
                else -> emit(Result.failure(GenericException(response.code(), response.message())))
            }
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            LoginSettings.crashlytics?.recordException(throwable)
            if (throwable !is NoInternetConnectionException) {
                emit(Result.failure(GenericException()))
            } else {
                emit(Result.failure(NoInternetConnectionException()))
            }
        }
    }

    companion object {
        /**
         * Shared fixed subject for the password-email and token-email requests.
         */
        const val EMAIL_SUBJECT = "Identidade Digital"
    }
}
