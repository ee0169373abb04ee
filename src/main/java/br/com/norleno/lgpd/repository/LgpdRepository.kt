/*
 * Wraps each ILgpdApi call in a cold Flow that turns the HTTP status of the reply into a Result,
 * so callers handle success or a typed failure instead of raw responses. All four methods take the
 * same path: await the deferred call, pick a branch by status code, and emit one value from that
 * branch. A 204 becomes a NoContentException failure, other 2xx statuses emit the body as success,
 * 5xx a ServerErrorException, 401 an UnauthorizedException, and any other code a GenericException
 * carrying code and message. I/O exceptions become a GenericException, and nothing runs until a
 * flow is collected.
 */
package br.com.norleno.lgpd.repository

import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.lgpd.LgpdSettings
import br.com.norleno.lgpd.domain.CosmicResponse
import br.com.norleno.lgpd.domain.DataManagement
import br.com.norleno.lgpd.domain.PrivacyPortal
import br.com.norleno.lgpd.domain.toConsentRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException

/**
 * Holds no state beyond the api instance, so each collection of a returned flow sends a fresh
 * request, and repeated collections are independent of each other.
 */
class LgpdRepository(private val api: ILgpdApi) : ILgpdRepository {

    override fun getLgpdPolicy(): Flow<Result<CosmicResponse>> = flow {
        try {

            // await suspends the collecting coroutine until the deferred call completes; a
            // transport failure is thrown here and handled by the catch clauses below.
            val response = api.getLgpdPolicyAsync().await()

            // Branches are tried top to bottom, so 204 must come before the 200..299 range or it
            // would count as success; for example code 204 emits NoContentException while code 201
            // emits the body.
            when (response.code()) {
                204 -> {
                    emit(Result.failure(NoContentException(response.code(), response.message())))
                }
                in 200..299 -> {
                    // If a 2xx reply has a null body, nothing is emitted and the flow completes
                    // without any element, so collectors must cope with receiving no value.
                    response.body()?.let {
                        emit(Result.success(it))
                    }
                }
                in 500..599 -> {
                    emit(Result.failure(ServerErrorException(response.code(), response.message())))
                }
                401 -> {
                    emit(Result.failure(UnauthorizedException(response.code(), response.message())))
                }
                else -> {
                    // Covers 1xx, 3xx and 4xx codes other than 401, for example 404 or 302,
                    // keeping the status and message for the caller.
                    emit(Result.failure(GenericException(response.code(), response.message())))
                }
            }
        } catch (noContent: NoContentException) {
            // ignored
        } catch (serverError: ServerErrorException) {
            // ignored
        } catch (unauthorized: UnauthorizedException) {
            // ignored
        } catch (generic: GenericException) {
            // ignored
        } catch (throwable: Throwable) {
            // Only this method turns any unexpected throwable into a failure value. saveConsents
            // turns IO errors into a failure; other throwables reach the collector elsewhere.
            emit(Result.failure(GenericException()))
        }
    }

    override suspend fun getConsents(customerId: String): Flow<Result<DataManagement>> = flow {
        try {

            // An empty customerId selects the endpoint for users who are not logged in, keyed by
            // the birthday held in LgpdSettings; that setting is read when the flow is collected,
            // not when it is created.
            val response = if (customerId.isNotEmpty()) {
                api.getConsents(customerId).await()
            } else {
                api.getUnloggedConsents(birthDate = LgpdSettings.userBirthday).await()
            }

            when (response.code()) {
                204 -> {
                    emit(Result.failure(NoContentException(response.code(), response.message())))
                }
                in 200..299 -> {
                    response.body()?.let {
                        emit(Result.success(it))
                    }
                }
                in 500..599 -> {
                    emit(Result.failure(ServerErrorException(response.code(), response.message())))
                }
                401 -> {
                    emit(Result.failure(UnauthorizedException(response.code(), response.message())))
                }
                else -> {
                    emit(Result.failure(GenericException(response.code(), response.message())))
                }
            }
        } catch (noContent: NoContentException) {
            // ignored
        } catch (serverError: ServerErrorException) {
            // ignored
        } catch (unauthorized: UnauthorizedException) {
            // ignored
        } catch (generic: GenericException) {
            // ignored
        } catch (io: IOException) {
            // Built without a code or message because no reply exists, which lets callers tell a
            // transport error apart from an HTTP error.
            emit(Result.failure(GenericException()))
        }
    }

    override suspend fun saveConsents(customerId: String, dataManagement: DataManagement?): Flow<Result<Unit>> = flow {
        try {
            // A null dataManagement is passed on to the api as null without conversion; customerId
            // is not part of this request.
            val response = api.saveConsents(dataManagement?.toConsentRequest()).await()

            when (response.code()) {
                204 -> {
                    emit(Result.failure(NoContentException(response.code(), response.message())))
                }
                in 200..299 -> {
                    // The success payload is Unit, so this branch only signals that the save was
                    // accepted, and only when the body is present.
                    response.body()?.let {
                        emit(Result.success(it))
                    }
                }
                in 500..599 -> {
                    emit(Result.failure(ServerErrorException(response.code(), response.message())))
                }
                401 -> {
                    emit(Result.failure(UnauthorizedException(response.code(), response.message())))
                }
                else -> {
                    emit(Result.failure(GenericException(response.code(), response.message())))
                }
            }
        } catch (noContent: NoContentException) {
            // ignored
        } catch (serverError: ServerErrorException) {
            // ignored
        } catch (unauthorized: UnauthorizedException) {
            // ignored
        } catch (generic: GenericException) {
            // ignored
        } catch (io: IOException) {
            emit(Result.failure(GenericException()))
        } catch (missingCustomerId: IllegalArgumentException) {
            // toConsentRequest refuses a null customerId; nothing is sent and the save fails.
            emit(Result.failure(GenericException()))
        }

    }

    override suspend fun getPrivacyPortalData(): Flow<Result<PrivacyPortal>> = flow {
        try {

            // Takes no argument, so every collection asks for the same portal data and the status
            // mapping below matches the other methods.
            val response = api.getPrivacyPortalData().await()
            when (response.code()) {
                204 -> {
                    emit(Result.failure(NoContentException(response.code(), response.message())))
                }
                in 200..299 -> {
                    response.body()?.let {
                        emit(Result.success(it))
                    }
                }
                in 500..599 -> {
                    emit(Result.failure(ServerErrorException(response.code(), response.message())))
                }
                401 -> {
                    emit(Result.failure(UnauthorizedException(response.code(), response.message())))
                }
                else -> {
                    emit(Result.failure(GenericException(response.code(), response.message())))
                }
            }
        } catch (noContent: NoContentException) {
            // ignored
        } catch (serverError: ServerErrorException) {
            // ignored
        } catch (unauthorized: UnauthorizedException) {
            // ignored
        } catch (generic: GenericException) {
            // ignored
        } catch (io: IOException) {
            // Emitted from inside the flow builder, so the collector sees an ordinary failure
            // element rather than an exception.
            emit(Result.failure(GenericException()))
        }
    }

}
