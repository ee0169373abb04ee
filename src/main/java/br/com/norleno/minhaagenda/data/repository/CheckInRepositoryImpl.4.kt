package br.com.norleno.minhaagenda.data.repository

import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.domain.Responsible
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
import java.net.HttpURLConnection
import java.util.concurrent.TimeoutException

class CheckInRepositoryImpl : CheckInRepository {

    /**
     * Each collection sends one request and emits at most one Result; HTTP and request errors
     * arrive as failure values, not as thrown exceptions.
     */
    override suspend fun getCustomerResponsible(customerId: String, token: String): Flow<Result<List<Responsible>>> = flow {
        try {
            val response = api.getResponsibleListByClient(token, customerId).await()
            when (response.code()) {
                // 204 is checked before the rest of the 2xx range
                HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                in 200..299 -> response.body()?.let {
                    // This runs only when the body is non-null, so a 2xx with no body emits
                    // nothing and the flow completes empty.
                    emit(Result.success(it))
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                // A 504 surfaces as java.util.concurrent.TimeoutException, not as a network
                // exception.
                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> emit(Result.failure(TimeoutException()))
                HttpURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                HttpURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException()))
                HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                else -> {
                    // Any status not listed above, such as 400 or 503, lands here.
                    emit(Result.failure(GenericException()))
                }
            }
        } catch (exception: Throwable) {
            // The original exception is recorded here because the emitted failure below carries
            // none of its details; nothing is recorded while crashlytics is null.
            MySchedulesSettings.crashlytics?.recordException(exception)
            // Only a lost connection keeps its own type; every other thrown error reaches the
            // collector as GenericException.
            if (exception is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * This uses the same status mapping as getCustomerResponsible, including an empty flow for a
     * 2xx with no body.
     */
    override suspend fun customerHasSentImages(scheduleResquestId: String, token: String): Flow<Result<Boolean>> = flow {
        try {
            val response = api.getSentImages(token, scheduleResquestId).await()
            when (response.code()) {
                // 204 is checked before the rest of the 2xx range
                HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                in 200..299 -> response.body()?.let {
                    emit(Result.success(it))
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> emit(Result.failure(TimeoutException()))
                HttpURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                HttpURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException()))
                HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        } catch (exception: Throwable) {
            MySchedulesSettings.crashlytics?.recordException(exception)
            if (exception is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }
}
