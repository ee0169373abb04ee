package br.com.norleno.minhaagenda.data.repository

import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.minhaagenda.data.api.Api
import br.com.norleno.minhaagenda.domain.repository.CheckInRepository
import br.com.norleno.minhaagenda.exceptions.ConflictException
import br.com.norleno.minhaagenda.exceptions.ForbiddenException
import br.com.norleno.minhaagenda.exceptions.GenericException
import br.com.norleno.minhaagenda.exceptions.InternalServerErrorException
import br.com.norleno.minhaagenda.exceptions.NoContentException
import br.com.norleno.minhaagenda.exceptions.NotFoundException
import br.com.norleno.minhaagenda.exceptions.PreConditionException
import br.com.norleno.minhaagenda.exceptions.UnauthorizedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody

/**
 * Each flow is cold: the request is issued again on every collection, and each collection emits at
 * most one Result.
 */
class CheckInRepositoryImpl(val api: Api) : CheckInRepository {

    override suspend fun deleteTotemPassword(
        deviceId: String,
        brandInitials: String,
        regional: String,
    ): Flow<Result<Unit>> = flow {
        // The request is started outside the try; only awaiting and emitting map errors to results.
        val deferred = api.deleteTotemPassword(deviceId, brandInitials, regional)
        try {
            val result = deferred.await()

            when (result.code()) {
                200,
                206 -> {
                    // A 200 or 206 with a null body emits nothing, so the flow completes without
                    // any Result.
                    result.body()?.let {
                        emit(Result.success(it))
                    }
                }
                // 204 is a success status in HTTP, but it is reported as a failure because no body
                // is expected here.
                204 -> emit(Result.failure(NoContentException()))
                401 -> emit(Result.failure(UnauthorizedException()))
                409 -> emit(Result.failure(ConflictException()))
                412 -> emit(Result.failure(PreConditionException()))
                500 -> emit(Result.failure(InternalServerErrorException()))
                403 -> emit(Result.failure(ForbiddenException()))
                404 -> emit(Result.failure(NotFoundException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (ex: Throwable) {
            // Only the connectivity error keeps its type, as a new instance; any other exception
            // becomes GenericException.
            when (ex) {
                is NoInternetConnectionException -> {
                    emit(Result.failure(NoInternetConnectionException()))
                }
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        }
    }

    override suspend fun getChatUrl(
        customerId: String,
        accessToken: String,
    ): Flow<Result<ResponseBody>> = flow {
        // An exception thrown while creating the request is outside the try, so it reaches the
        // collector instead of becoming a Result.
        val deferred = api.getChatUrl(customerId)
        try {
            val result = deferred.await()

            when (result.code()) {
                200,
                206 -> {
                    // A 200 or 206 with a null body ends the flow without emitting.
                    result.body()?.let {
                        emit(Result.success(it))
                    }
                }
                204 -> emit(Result.failure(NoContentException()))
                401 -> emit(Result.failure(UnauthorizedException()))
                409 -> emit(Result.failure(ConflictException()))
                412 -> emit(Result.failure(PreConditionException()))
                500 -> emit(Result.failure(InternalServerErrorException()))
                403 -> emit(Result.failure(ForbiddenException()))
                404 -> emit(Result.failure(NotFoundException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (ex: Throwable) {
            when (ex) {
                is NoInternetConnectionException -> {
                    emit(Result.failure(NoInternetConnectionException()))
                }
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        }
    }

}
