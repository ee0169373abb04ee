/*
 * Wraps three address calls of the Api (delete, update, create) in cold flows that turn each HTTP
 * response or thrown error into a Kotlin Result. Nothing runs until a flow is collected, and each
 * collection awaits the call once and emits at most one Result. All three methods map status codes
 * to domain exceptions the same way. Thrown errors go to ProfileSettings.crashlytics when it is
 * set, then come out as failure Results; cancellation is the only error that leaves the flow.
 */
package br.com.norleno.perfil.repository

import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.perfil.ProfileSettings
import br.com.norleno.perfil.api.Api
import br.com.norleno.perfil.domain.AddressRequest
import br.com.norleno.perfil.domain.AddressResponse
import br.com.norleno.perfil.exceptions.GenericException
import br.com.norleno.perfil.exceptions.NoContentException
import br.com.norleno.perfil.exceptions.ServerErrorException
import br.com.norleno.perfil.exceptions.UnauthorizedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each method takes its own clientId parameter, which shadows this property inside the method
 * body.
 */
class AddressRepository(
    val api: Api,
    val clientId: String
) : IAddressRepository {

    /**
     * A 204, or any other 2xx with a non-null body, emits success; a 2xx with a null body ends the
     * flow without emitting anything.
     */
    override suspend fun deleteClientAddress(clientId: String, addressId: String): Flow<Result<Unit>> = flow {
        try {
            val response = api.deleteClientAddressAsync(clientId, addressId).await()

            // Branches are tried in order, so 204 must come before the 200..299 range that
            // contains it; 401 is in neither range, so it still reaches its branch, while 503
            // gives ServerErrorException(503, message).
            when (response.code()) {
                204 -> emit(Result.success(Unit))
                in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                in 500..599 -> emit(Result.failure(ServerErrorException(response.code(), response.message())))
                401 -> emit(Result.failure(UnauthorizedException(response.code(), response.message())))
                else -> emit(Result.failure(GenericException(response.code(), response.message())))
            }
        } catch (throwable: Throwable) {
            // Rethrowing lets the collector's cancellation propagate instead of becoming a failure
            // Result.
            if (throwable is CancellationException) throw throwable
            ProfileSettings.crashlytics?.recordException(throwable)
            // Only the no-connection case keeps its type, as a new instance; every other throwable
            // becomes a GenericException built with no arguments, so the original status and
            // message are not passed on.
            if (throwable is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Unlike delete and create, every 2xx status emits success here without reading the response
     * body.
     */
    override suspend fun updateClientAddress(clientId: String, addressId: String, addressRequest: AddressRequest): Flow<Result<Unit>> = flow {
        try {
            val response = api.updateClientAddressAsync(clientId, addressId, addressRequest).await()

            when (response.code()) {
                204 -> emit(Result.success(Unit))
                in 200..299 -> emit((Result.success(Unit)))
                in 500..599 -> emit(Result.failure(ServerErrorException(response.code(), response.message())))
                401 -> emit(Result.failure(UnauthorizedException(response.code(), response.message())))
                else -> emit(Result.failure(GenericException(response.code(), response.message())))
            }
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            ProfileSettings.crashlytics?.recordException(throwable)
            if (throwable is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }

    override suspend fun createClientAddress(
        clientId: String,
        addressRequest: AddressRequest
    ): Flow<Result<AddressResponse>> =
        flow {
            try {
                val response = api.createClientAddressAsync(clientId, addressRequest).await()

                when (response.code()) {
                    // For create, a 204 is a failure because the caller expects an
                    // AddressResponse; other 2xx codes emit the body, or nothing when the body is
                    // null.
                    204 -> emit(Result.failure(NoContentException(response.code(), response.message())))
                    in 200..299 -> response.body()?.let { emit(Result.success(it)) }
                    in 500..599 -> emit(Result.failure(ServerErrorException(response.code(), response.message())))
                    401 -> emit(Result.failure(UnauthorizedException(response.code(), response.message())))
                    else -> emit(Result.failure(GenericException(response.code(), response.message())))
                }
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) throw throwable
                ProfileSettings.crashlytics?.recordException(throwable)
                if (throwable is NoInternetConnectionException) {
                    emit(Result.failure(NoInternetConnectionException()))
                } else {
                    emit(Result.failure(GenericException()))
                }
            }
        }
}
