/*
 * Implements the login repository on top of ILoginApiV2. Most methods return a Flow that, when
 * collected, awaits one deferred API response and emits at most one Result: success with the body,
 * or failure with an exception chosen by HTTP status. Several methods hand the work to top-level
 * helpers, passing them either the flow collector or the repository. The inline methods share one
 * pattern: a responseReceived flag separates transport failures that happen before a response,
 * which are reported to Crashlytics when it is configured and emitted as failures, from exceptions
 * raised later, which are rethrown to the collector.
 */
package br.com.norleno.login.repository

import br.com.norleno.core.exceptions.ClientErrorException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.request.AnswerRequest
import br.com.norleno.login.domain.request.ContactRequest
import br.com.norleno.login.domain.request.ProspectDataV2
import br.com.norleno.login.domain.request.UpdateCustomerRequest
import br.com.norleno.login.domain.response.ClientData
import br.com.norleno.login.domain.response.CustomerResponse
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.login.domain.response.ProspectToCustomer
import br.com.norleno.login.domain.response.QuestionResponse
import br.com.norleno.login.utils.DuplicateRegisterException
import br.com.norleno.login.utils.PreconditionException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import br.com.norleno.login.repository.doLogin as doLoginRequest

/**
 * The class is scoped as one instance per injector. api is internal, so code elsewhere in the
 * module that is given this repository, as emitValidateToken is, can call it.
 */
@Singleton
class LoginRepositoryV2 @Inject constructor(
    internal val api: ILoginApiV2
) : ILoginRepositoryV2 {

    /**
     * Unlike the other delegating methods, this returns the helper's Flow as is instead of
     * wrapping a call in flow here. The import alias avoids a clash with this method's own name,
     * which would otherwise win inside the class.
     */
    override fun doLogin(userName: String, password: String): Flow<Result<IdentityUserV2>> =
        // The request and its result mapping live in LoginRepositoryV2DoLogin.kt.
        doLoginRequest(userName, password)

    override fun doLoginByCpf(cpf: String, birthDate: String): Flow<Result<IdentityUserV2>> {
        return flow {
            // The flag is set only after await returns. The catch block reads it to tell a failed
            // request apart from an exception thrown later, for example by a downstream collector
            // during emit.
            var responseReceived = false
            try {
                val response = api.doLoginByCpfAsync(cpf, birthDate).await()
                responseReceived = true
                // The first matching branch wins, so 204 gets NoContentException before the
                // 200..299 range is tried. A 2xx with a null body emits nothing, and the flow ends
                // empty. 422 and 401 lie outside both ranges, so their position does not matter;
                // 403 or 302 falls through to GenericException.
                when (response.code()) {
                    204 -> emit(Result.failure(NoContentException(response.code(), response.message())))
                    in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                    in 500..599 -> emit(
                        Result.failure(ServerErrorException(response.code(), response.message()))
                    )
                    // Among the inline methods, only this one maps 422, and it maps it to
                    // DuplicateRegisterException.
                    422 -> emit(
                        Result.failure(DuplicateRegisterException(response.code(), response.message()))
                    )
                    401 -> emit(Result.failure(UnauthorizedException(response.code(), response.message())))
                    else -> emit(
                        Result.failure(GenericException(response.code(), response.message()))
                    )
                }
            } catch (e: Throwable) {
                // Rethrowing keeps exceptions from emit or from downstream collectors flowing
                // outward. Emitting a failure after such an exception would break flow exception
                // transparency, and the flow builder would throw IllegalStateException.
                if (responseReceived) throw e
                // The exception is recorded only when LoginSettings.crashlytics is non-null. Any
                // Throwable raised before the response, whether from building the call or from
                // await, ends up here.
                LoginSettings.crashlytics?.recordException(e)
                // The collector gets a fresh exception without the original cause.
                // NoInternetConnectionException keeps its own type, so collectors can tell offline
                // from other failures; anything else becomes a plain GenericException().
                if (e !is NoInternetConnectionException) emit(Result.failure(GenericException()))
                else emit(Result.failure(NoInternetConnectionException()))
            }
        }
    }

    /**
     * Inside flow, this is the FlowCollector, and it is handed to the helper, which does the
     * emitting.
     */
    override fun sendTokenByContact(customerId: Long?, contactId: Int?): Flow<Result<Unit>> = flow {
        // The request and its result mapping live in LoginRepositoryV2SendTokenByContact.kt.
        sendTokenByContactFlow(this, customerId, contactId)
    }

    /**
     * Here the helper receives the repository itself. The collector stays the implicit receiver of
     * this block.
     */
    override fun validateToken(token: String, customerId: Long?, contactId: Int?): Flow<Result<IdentityUserV2>> = flow {
        // The request and its result mapping live in LoginRepositoryV2ValidateToken.kt.
        emitValidateToken(this@LoginRepositoryV2, token, customerId, contactId)
    }

    override fun getCustomerQuestions(customerId: Long?): Flow<Result<List<QuestionResponse>>> {
        return flow {
            var responseReceived = false
            try {
                val response = api.getQuestionsAsync(customerId).await()
                responseReceived = true
                // 412 becomes PreconditionException with no payload, and 204 precedes the 2xx
                // range as in doLoginByCpf. There is no 4xx range here, so 404 falls to
                // GenericException.
                when (response.code()) {
                    204 -> emit(Result.failure(NoContentException(response.code(), response.message())))
                    412 -> emit(Result.failure(PreconditionException()))
                    in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                    in 500..599 -> emit(
                        Result.failure(ServerErrorException(response.code(), response.message()))
                    )
                    401 -> emit(Result.failure(UnauthorizedException(response.code(), response.message())))
                    else -> emit(
                        Result.failure(GenericException(response.code(), response.message()))
                    )
                }
            } catch (e: Throwable) {
                if (responseReceived) throw e
                LoginSettings.crashlytics?.recordException(e)
                // A PreconditionException thrown before any response is re-emitted as a new one,
                // without the original details. Other non-network throwables become
                // GenericException().
                if (e !is NoInternetConnectionException) {
                    if (e is PreconditionException) emit(Result.failure(PreconditionException()))
                    else emit(
                        Result.failure(GenericException())
                    )
                } else emit(Result.failure(NoInternetConnectionException()))
            }
        }
    }

    override fun sendCustomerAnswers(customerId: Long?, answers: List<AnswerRequest>?): Flow<Result<IdentityUserV2>> {
        return flow {
            var responseReceived = false
            try {
                val response = api.sendAnswers(customerId, answers).await()
                responseReceived = true
                // Order matters twice: 204 precedes the 2xx range, and 412 precedes 400..499. So
                // 412 yields PreconditionException carrying the error body, while 400, 401 or 404
                // yield ClientErrorException, and 302 falls to GenericException.
                when (response.code()) {
                    204 -> emit(Result.failure(
                        NoContentException(response.code(), response.message())
                    ))
                    // Among the inline methods, only this one attaches the response's errorBody()
                    // to the exception it emits.
                    412 -> emit(Result.failure(PreconditionException(error = response.errorBody())))
                    in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                    in 400..499 -> emit(
                        Result.failure(
                            ClientErrorException(response.code(), response.message())
                        )
                    )
                    in 500..599 -> emit(
                        Result.failure(ServerErrorException(response.code(), response.message()))
                    )
                    else -> emit(
                        Result.failure(GenericException(response.code(), response.message()))
                    )
                }
            } catch (e: Throwable) {
                // The rethrow rule matches doLoginByCpf: after a response, exceptions propagate
                // instead of being emitted as a second Result.
                if (responseReceived) throw e
                LoginSettings.crashlytics?.recordException(e)
                if (e !is NoInternetConnectionException) {
                    if (e is PreconditionException) emit(Result.failure(PreconditionException()))
                    else emit(
                        Result.failure(GenericException())
                    )
                } else emit(Result.failure(NoInternetConnectionException()))
            }
        }
    }

    override fun updateCustomerContact(
        customerId: Long?,
        contactRequest: List<ContactRequest>?
    ): Flow<Result<IdentityUserV2>> {
        return flow {
            var responseReceived = false
            try {
                val response = api.updateCustomerContact(customerId, contactRequest).await()
                responseReceived = true
                // The mapping is the same as doLoginByCpf minus the 422 branch. Here a 422 becomes
                // GenericException, and 401 becomes UnauthorizedException.
                when (response.code()) {
                    204 -> emit(Result.failure(
                        NoContentException(response.code(), response.message())
                    ))
                    in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                    in 500..599 -> emit(
                        Result.failure(ServerErrorException(response.code(), response.message()))
                    )
                    401 -> emit(
                        Result.failure(UnauthorizedException(response.code(), response.message()))
                    )
                    else -> emit(
                        Result.failure(GenericException(response.code(), response.message()))
                    )
                }
            } catch (e: Throwable) {
                if (responseReceived) throw e
                LoginSettings.crashlytics?.recordException(e)
                // Outside the offline case, every pre-response failure collapses to
                // GenericException(), including a PreconditionException, unlike
                // getCustomerQuestions.
                if (e !is NoInternetConnectionException) emit(
                    Result.failure(GenericException())
                ) else emit(Result.failure(NoInternetConnectionException()))
            }
        }
    }

    /**
     * The helper takes brandInitials first, ahead of email, which differs from this method's
     * parameter order. cpf and birthDate may be null and are passed through unchanged.
     */
    override fun sendForgotPassword(
        email: String,
        cpf: String?,
        birthDate: String?,
        brandInitials: String
    ): Flow<Result<Unit>> = flow {
        // The request and its result mapping live in LoginRepositoryV2SendForgotPassword.kt.
        sendForgotPasswordFlow(this, brandInitials, email, cpf, birthDate)
    }

    override fun sendProspectData(prospectData: ProspectDataV2): Flow<Result<IdentityUserV2>> {
        return flow {
            var responseReceived = false
            try {
                val response = api.sendProspectDataAsync(prospectData).await()
                responseReceived = true
                // A 2xx other than 204 with a non-null body becomes success. With a null body, no
                // Result is emitted at all.
                when (response.code()) {
                    204 -> emit(
                        Result.failure(
                            NoContentException(response.code(), response.message())
                        )
                    )
                    in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                    in 500..599 -> emit(
                        Result.failure(ServerErrorException(response.code(), response.message()))
                    )
                    401 -> emit(
                        Result.failure(UnauthorizedException(response.code(), response.message()))
                    )
                    else -> emit(
                        Result.failure(GenericException(response.code(), response.message()))
                    )
                }
            } catch (e: Throwable) {
                if (responseReceived) throw e
                LoginSettings.crashlytics?.recordException(e)
                // Network loss and other pre-response failures are split as in doLoginByCpf, and
                // both arrive as failed Results rather than thrown exceptions.
                if (e !is NoInternetConnectionException) emit(Result.failure(GenericException()))
                else emit(Result.failure(NoInternetConnectionException()))
            }
        }
    }

    /**
     * The method is declared suspend but does not suspend in its own body. Callers must still
     * invoke it from a coroutine, and the request starts only when the returned flow is collected.
     */
    override suspend fun getClientData(token: String?, clientId: Long): Flow<Result<ClientData>> {
        return flow {
            var responseReceived = false
            try {
                // The nullable token and the clientId go to the API unchanged, with no check here.
                val response = api.getClientData(token, clientId).await()
                responseReceived = true
                when (response.code()) {
                    204 -> emit(
                        Result.failure(
                            NoContentException(response.code(), response.message())
                        )
                    )
                    in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                    in 500..599 -> emit(
                        Result.failure(ServerErrorException(response.code(), response.message()))
                    )
                    401 -> emit(
                        Result.failure(UnauthorizedException(response.code(), response.message()))
                    )
                    else -> emit(
                        Result.failure(GenericException(response.code(), response.message()))
                    )
                }
            } catch (e: Throwable) {
                if (responseReceived) throw e
                LoginSettings.crashlytics?.recordException(e)
                if (e !is NoInternetConnectionException) emit(Result.failure(GenericException()))
                else emit(Result.failure(NoInternetConnectionException()))
            }
        }
    }

    /**
     * body may be null and is passed to createClientFromProspect unchanged. The status mapping
     * matches sendProspectData, but a successful response yields a CustomerResponse.
     */
    override fun createClientFromProstct(body: ProspectToCustomer?): Flow<Result<CustomerResponse>> {
        return flow {
            var responseReceived = false
            try {
                val response = api.createClientFromProspect(body).await()
                responseReceived = true
                when (response.code()) {
                    204 -> emit(
                        Result.failure(
                            NoContentException(response.code(), response.message())
                        )
                    )
                    in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                    in 500..599 -> emit(
                        Result.failure(ServerErrorException(response.code(), response.message()))
                    )
                    401 -> emit(
                        Result.failure(UnauthorizedException(response.code(), response.message()))
                    )
                    else -> emit(
                        Result.failure(GenericException(response.code(), response.message()))
                    )
                }
            } catch (e: Throwable) {
                if (responseReceived) throw e
                LoginSettings.crashlytics?.recordException(e)
                if (e !is NoInternetConnectionException) emit(Result.failure(GenericException()))
                else emit(Result.failure(NoInternetConnectionException()))
            }
        }
    }

    override fun updateCustomerData(
        customerId: String,
        updateCustomerRequest: UpdateCustomerRequest
    ): Flow<Result<Unit>> {
        return flow {
            var responseReceived = false
            try {
                val response = api.updateCustomerData(customerId, updateCustomerRequest).await()
                responseReceived = true
                // For this Unit result, a 2xx other than 204 emits success only when body() is
                // non-null. 204 itself is a failure, as in every inline method here.
                when (response.code()) {
                    204 -> emit(
                        Result.failure(
                            NoContentException(response.code(), response.message())
                        )
                    )
                    in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                    in 500..599 -> emit(
                        Result.failure(ServerErrorException(response.code(), response.message()))
                    )
                    401 -> emit(
                        Result.failure(UnauthorizedException(response.code(), response.message()))
                    )
                    else -> emit(
                        Result.failure(GenericException(response.code(), response.message()))
                    )
                }
            } catch (e: Throwable) {
                // Exceptions after a response propagate to the collector, and earlier ones become
                // one emitted failure. Either way this flow emits at most one Result.
                if (responseReceived) throw e
                LoginSettings.crashlytics?.recordException(e)
                if (e !is NoInternetConnectionException) emit(Result.failure(GenericException()))
                else emit(Result.failure(NoInternetConnectionException()))
            }
        }
    }
}
