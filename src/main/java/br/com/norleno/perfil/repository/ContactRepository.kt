/*
 * Wraps three remote contact operations (create, update and delete) in cold flows that turn each
 * HTTP outcome into a Kotlin Result. Once a flow is collected, it awaits the API call and maps the
 * status code to a success value or a typed exception. Thrown errors other than cancellation go to
 * the optional crash reporter and are emitted as failures, so collectors get errors as values
 * rather than exceptions. Nothing runs until a flow is collected, and collecting the same flow
 * again repeats the request.
 */
package br.com.norleno.perfil.repository

import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.perfil.ProfileSettings
import br.com.norleno.perfil.api.Api
import br.com.norleno.perfil.domain.ContactRequest
import br.com.norleno.perfil.domain.ContactResponse
import br.com.norleno.perfil.exceptions.GenericException
import br.com.norleno.perfil.exceptions.NoContentException
import br.com.norleno.perfil.exceptions.ServerErrorException
import br.com.norleno.perfil.exceptions.UnauthorizedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each method passes its own clientId argument to the API, not the constructor property.
 */
class ContactRepository(
    val api: Api,
    val clientId: String
) : IContactRepository {

    /**
     * The 204 check comes before the 2xx range, so a 204 yields a NoContentException failure
     * rather than a success. For example, a 201 with a body emits a success, while a 201 with a
     * null body emits nothing and the flow completes empty.
     */
    override suspend fun createClientContact(clientId: String, contactRequest: ContactRequest): Flow<Result<ContactResponse>> {
        return flow {
            try {
                val response = api.createClientContactAsync(clientId, contactRequest).await()
                val statusCode = response.code()
                when {
                    statusCode == 204 -> emit(Result.failure(NoContentException(statusCode, response.message())))
                    statusCode in 200..299 ->  response.body()?.let { data -> emit(Result.success(data)) }
                    statusCode in 500..599 -> emit(Result.failure(ServerErrorException(statusCode, response.message())))
                    statusCode == 401 -> emit(Result.failure(UnauthorizedException(statusCode, response.message())))
                    else -> emit(Result.failure(GenericException(statusCode, response.message())))
                }
            } catch (e: Throwable) {
                // Rethrowing cancellation lets the collecting coroutine stop normally instead of
                // turning cancellation into a failure Result.
                if (e is CancellationException) throw e
                // Reporting is skipped when no crashlytics instance is set.
                ProfileSettings.crashlytics?.recordException(e)
                // Only a lost connection keeps its own type. Every other thrown error becomes an
                // argument-less GenericException, so no status code or message travels with it.
                if (e is NoInternetConnectionException) {
                    emit(Result.failure(NoInternetConnectionException()))
                } else {
                    emit(Result.failure(GenericException()))
                }
            }
        }
    }

    /**
     * Unlike creation, a 204 here counts as success with Unit. Other 2xx codes emit the body, or
     * emit nothing if the body is null.
     */
    override suspend fun updateClientContact(
        clientId: String,
        contactId: String,
        contactRequest: ContactRequest
    ): Flow<Result<Unit>> {
        return flow {
            try {
                val response = api.updateClientContactAsync(clientId, contactId, contactRequest).await()
                val statusCode = response.code()
                when {
                    statusCode == 204 -> emit(Result.success(Unit))
                    statusCode in 200..299 ->  response.body()?.let { data-> emit(Result.success(data)) }
                    statusCode in 500..599 -> emit(Result.failure(ServerErrorException(statusCode, response.message())))
                    statusCode == 401 -> emit(Result.failure(UnauthorizedException(statusCode, response.message())))
                    else -> emit(Result.failure(GenericException(statusCode, response.message())))
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                ProfileSettings.crashlytics?.recordException(e)
                if (e is NoInternetConnectionException) {
                    emit(Result.failure(NoInternetConnectionException()))
                } else {
                    emit(Result.failure(GenericException()))
                }
            }
        }
    }

    /**
     * Uses the same status mapping as the update. A 204 or a 2xx with a non-null body succeeds,
     * and 5xx maps to ServerErrorException. A 401 maps to UnauthorizedException, and any other
     * code, such as 404, becomes a GenericException carrying the code and message.
     */
    override suspend fun deleteClientContact(clientId: String, contactId: String): Flow<Result<Unit>> {
        return flow {
            try {
                val response = api.deleteClientContactAsync(clientId, contactId).await()
                val statusCode = response.code()
                when {
                    statusCode == 204 -> emit(Result.success(Unit))
                    statusCode in 200..299 ->  response.body()?.let { data-> emit(Result.success(data)) }
                    statusCode in 500..599 -> emit(Result.failure(ServerErrorException(statusCode, response.message())))
                    statusCode == 401 -> emit(Result.failure(UnauthorizedException(statusCode, response.message())))
                    else -> emit(Result.failure(GenericException(statusCode, response.message())))
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                ProfileSettings.crashlytics?.recordException(e)
                if (e is NoInternetConnectionException) {
                    emit(Result.failure(NoInternetConnectionException()))
                } else {
                    emit(Result.failure(GenericException()))
                }
            }
        }
    }
}
