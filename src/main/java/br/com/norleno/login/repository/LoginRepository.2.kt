package br.com.norleno.login.repository

import br.com.norleno.core.exceptions.ClientErrorException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.ClientContact
import br.com.norleno.login.domain.request.ProspectData
import br.com.norleno.login.domain.response.EmployeeResponse
import br.com.norleno.login.domain.response.IdentityUser
import br.com.norleno.login.domain.response.ProspectResponse
import br.com.norleno.login.domain.response.TokenValidation
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Wraps each ILoginApi call in a cold Flow of Result. HTTP and network failures are emitted as
 * Result.failure, so collectors do not need their own try/catch for them.
 */
@Singleton
internal class LoginRepository @Inject constructor(
    private val api: ILoginApi
) : ILoginRepository {

    override fun doLogin(userName: String, password: String): Flow<Result<IdentityUser>> {
        // The request runs inside the flow builder, so each new collection sends a fresh login
        // request.
        return flow {
            try {
                val response = api.doLoginAsync(
                    username = userName,
                    password = password
                ).await()

                // 204 must stay ahead of 200..299 because the first matching branch wins; moved
                // below, 204 would count as success. A 2xx with a null body emits nothing, so the
                // flow completes with no value. 1xx and 3xx codes fall through to GenericException
                // with their code.
                when (response.code()) {
                    204 -> emit(Result.failure(NoContentException(response.code(), response.message())))
                    in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                    in 500..599 -> emit(Result.failure(ServerErrorException(response.code(), response.message())))
                    // 401 is the only 4xx code reported as UnauthorizedException. Every other 4xx
                    // becomes GenericException.
                    401 -> emit(Result.failure(UnauthorizedException(response.code(), response.message())))
                    else -> emit(Result.failure(GenericException(response.code(), response.message())))
                }
            } catch (throwable: Throwable) {
                // Every caught throwable is recorded before it is mapped. When crashlytics is
                // unset, recording is skipped and mapping still happens.
                LoginSettings.crashlytics?.recordException(throwable)
                // Apart from NoInternetConnectionException, the cause is replaced by a
                // GenericException with no status code. Callers can only tell "offline" apart from
                // "anything else".
                if (throwable !is NoInternetConnectionException) {
                    emit(Result.failure(GenericException()))
                } else {
                    // A new instance is emitted rather than the caught one, so only the exception
                    // type reaches the collector.
                    emit(Result.failure(NoInternetConnectionException()))
                }
            }
        }
    }

    /**
     * Uses the same status mapping as doLogin, but success carries a list of IdentityUser.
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
                LoginSettings.crashlytics?.recordException(throwable)
                if (throwable !is NoInternetConnectionException) {
                    emit(Result.failure(GenericException()))
                } else {
                    emit(Result.failure(NoInternetConnectionException()))
                }
            }
        }
    }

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
                LoginSettings.crashlytics?.recordException(throwable)
                if (throwable !is NoInternetConnectionException) {
                    emit(Result.failure(GenericException()))
                } else {
                    emit(Result.failure(NoInternetConnectionException()))
                }
            }
        }
    }

    override fun sendTokenBySms(contact: ClientContact, cpf: String, birthDate: String): Flow<Result<Unit>> =
        flow {
            // The api call's own flow is re-emitted unchanged. Its error mapping comes from
            // handleErrors, not from the try/catch used by the methods here.
            emitAll(api.sendTokenBySms(cpf, birthDate, contact).handleErrors())
        }

    override fun sendTokenByEmail(
        contact: ClientContact,
        cpf: String,
        birthDate: String,
        htmlBody: String
    ): Flow<Result<Unit>> =
        flow {

            emitAll(api.sendTokenByEmail(cpf, birthDate, contact).handleErrors())
        }

    override fun validateToken(token: String, contact: String): Flow<Result<TokenValidation>> =
        flow {
            try {
                val response = api.validateTokenAsync(token, contact).await()

                // Unlike the login calls, every 4xx here, including 401, becomes
                // ClientErrorException. UnauthorizedException is never emitted.
                when (response.code()) {
                    204 -> emit(Result.failure(NoContentException(response.code(), response.message())))
                    in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                    in 400..499 -> emit(Result.failure(ClientErrorException(response.code(), response.message())))
                    in 500..599 -> emit(Result.failure(ServerErrorException(response.code(), response.message())))
                    else -> emit(Result.failure(GenericException(response.code(), response.message())))
                }
            } catch (throwable: Throwable) {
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
            // The subject is always EMAIL_SUBJECT. Callers pick only the recipient, brand initials
            // and HTML body.
            emitAll(api.sendPasswordEmail(email, EMAIL_SUBJECT, brandInitials, htmlBody).handleErrors())
        }

    override fun sendPasswordEmailClientData(
        email: String,
        htmlBody: String,
        brandInitials: String,
        cpf: String,
        birthDate: String
    ): Flow<Result<Unit>> =
        flow {
            emitAll(api.sendPasswordEmailClientData(email, EMAIL_SUBJECT, brandInitials, htmlBody, cpf, birthDate)
                .handleErrors())
        }

    /**
     * Uses the same status and exception mapping as doLogin, but against the employee login
     * endpoint and with an EmployeeResponse result.
     */
    override fun doEmployeeLogin(userName: String, password: String): Flow<Result<EmployeeResponse>> {
        return flow {
            try {
                val response =
                    api.doEmployeeLoginAsync(username = userName, password = password).await()

                when (response.code()) {
                    204 -> emit(Result.failure(NoContentException(response.code(), response.message())))
                    in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                    in 500..599 -> emit(Result.failure(ServerErrorException(response.code(), response.message())))
                    401 -> emit(Result.failure(UnauthorizedException(response.code(), response.message())))
                    else -> emit(Result.failure(GenericException(response.code(), response.message())))
                }
            } catch (throwable: Throwable) {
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
     * Same mapping as doLogin: 204 is a failure, 401 is UnauthorizedException, and other 4xx codes
     * are GenericException.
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
         * Shared fixed subject for both password-email requests.
         */
        const val EMAIL_SUBJECT = "Identidade Digital"
    }
}
