package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.domain.NotificationResponse
import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.net.HttpURLConnection

// Each call awaits the API and maps the HTTP status to a Result emitted into the flow.
class RetrofitRepository(private val retrofit: IApi) : IRetrofitRepository {

    companion object

    /**
     * Every path emits at most one Result. A 200 or 206 with a null body emits nothing, so the
     * flow completes empty.
     */
    override suspend fun allReadNotification(
        customerId: String,
        brandInitials: String,
        regional: String,
    ): Flow<Result<Unit>> = flow {
        try {
            val response =
                retrofit.allReadNotification(customerId, brandInitials, regional).await()
            // Only the listed statuses get a specific exception. Any other code, including other
            // 2xx statuses, maps to GenericException.
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> response.body()?.let { emit(Result.success(it)) }
                // A 204 is reported as a failure, not as an empty success.
                HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                HttpURLConnection.HTTP_PARTIAL -> response.body()?.let { emit(Result.success(it)) }
                HttpURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException()))
                HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(
                    Result.failure(
                        InternalServerErrorException()
                    )
                )
                HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                HttpURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (e: Throwable) {
            // A new instance is emitted, so the original message and cause do not reach
            // collectors. Every other throwable becomes GenericException.
            if (e is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }

    override suspend fun getNotificationListByCostumerId(
        customerId: String,
        regional: String,
        brandInitials: String
    ): Flow<Result<List<NotificationResponse>>> = flow {
        try {
            // The API takes brandInitials, regional and customerId in that order, which differs
            // from this method's parameter order.
            val response = retrofit.getNotificationListByCostumerId(
                brandInitials,
                regional,
                customerId
            ).await()

            // This mapping is the same as in allReadNotification, so a null body on 200 or 206
            // again leaves the flow empty.
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> response.body()?.let { resp ->
                    emit(Result.success(resp))
                }
                HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                HttpURLConnection.HTTP_PARTIAL -> response.body()?.let { emit(Result.success(it)) }
                HttpURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException()))
                HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(
                    Result.failure(
                        InternalServerErrorException()
                    )
                )
                HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                HttpURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (e: Throwable) {
            if (e is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }

}
