package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.TypeMedicalCareResponse
import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.net.HttpURLConnection

// Turns the API's calls into flows of results, mapping each HTTP status to a success or a failure.
@Suppress("BlockingMethodInNonBlockingContext")
class RetrofitRepository(
    private val retrofit: IApi
) : IRetrofitRepository {

    companion object

    /**
     * Each call emits at most one Result. Statuses and thrown errors become failure values rather
     * than exceptions, so collectors branch on the Result type.
     */
    override suspend fun getTypesOfService(
        unitId: Int,
        brandInitials: String,
        regional: String
    ): Flow<Result<TypeMedicalCareResponse>> = flow {
        try {
            val response = retrofit.getTypesOfService(unitId, brandInitials, regional).await()
            when (response.code()) {
                // 206 counts as success the same as 200. Any status not listed here, including
                // other 2xx codes, falls to GenericException.
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_PARTIAL -> {
                    // On 200/206 with a null body nothing is emitted, and the flow completes
                    // without any value.
                    response.body()?.let { emit(Result.success(it)) }
                }
                HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                409 -> emit(Result.failure(ConflictException()))
                HttpURLConnection.HTTP_PRECON_FAILED -> {
                    emit(Result.failure(PreConditionException()))
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (ex: Throwable) {
            // Only NoInternetConnectionException keeps its type. It is emitted as a fresh
            // instance. Every other throwable collapses into GenericException.
            when (ex) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * accessToken is not sent with the request; only customerId reaches the API.
     */
    override suspend fun getChatUrl(customerId: String, accessToken: String): Flow<Result<ResponseBody>> = flow {
        try {
            val response = retrofit.getChatUrl(customerId).await()
            when (response.code()) {
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_PARTIAL -> {
                    response.body()?.let { emit(Result.success(it)) }
                }
                HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                409 -> emit(Result.failure(ConflictException()))
                HttpURLConnection.HTTP_PRECON_FAILED -> {
                    emit(Result.failure(PreConditionException()))
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (ex: Throwable) {
            when (ex) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }

    override suspend fun readNotification(
        notificationId: String,
        customerId: String,
        isReadNotification: Boolean
    ): Flow<Result<Unit>> = flow {
        try {
            // Only the request runs on Dispatchers.IO. The emits stay outside withContext because
            // a flow must emit in the collector's context, and emitting from inside it would
            // throw.
            val response = withContext(Dispatchers.IO) {
                // The flag picks the endpoint: true marks the notification read, false marks it
                // unread.
                if (isReadNotification) {
                    retrofit.readNotification(notificationId, customerId).await()
                } else {
                    retrofit.unreadNotification(notificationId, customerId).await()
                }
            }

            when (response.code()) {
                HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_PARTIAL -> {
                    // Unlike the calls above, success here does not depend on the body. A null
                    // body on 200/206 still emits success.
                    response.body().let { emit(Result.success(Unit)) }
                }

                HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                409 -> emit(Result.failure(ConflictException()))
                HttpURLConnection.HTTP_PRECON_FAILED -> {
                    emit(Result.failure(PreConditionException()))
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (ex: Throwable) {
            when (ex) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }

}
