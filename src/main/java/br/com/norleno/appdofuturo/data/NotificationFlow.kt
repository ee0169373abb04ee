/*
 * Requests notifications for the build's brand and an optional customer, then collects the outcome
 * into one nullable Result that is emitted at the end. Unlike the exam manual flow, 204 counts as
 * a failure (NoContentException). Any Throwable thrown by the await or by the mapping becomes a
 * failure, and nothing is emitted when a success response has no body.
 */
package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.domain.Notification
import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException

import java.net.HttpURLConnection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun RetrofitRepository.notificationFlow(
    customerId: String,
): Flow<Result<List<Notification>>> = flow {
    val request = retrofit.notification(
        BuildConfig.BRAND,
        if (customerId.isNotEmpty()) {
            customerId
        } else {
            null
        }
    )
    // The result is nullable because a 200 or 206 with a null body yields null rather than a
    // Result.
    val result: Result<List<Notification>>? = try {
        val response = request.await()
        when (response.code()) {
            HttpURLConnection.HTTP_NO_CONTENT -> {
                Result.failure(NoContentException())
            }

            HttpURLConnection.HTTP_PARTIAL -> {
                response.body()?.let { body ->
                    Result.success(body)
                }
            }

            HttpURLConnection.HTTP_OK -> {
                response.body()?.let { body ->
                    Result.success(body)
                }
            }

            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                Result.failure(UnauthorizedException())
            }

            HttpURLConnection.HTTP_FORBIDDEN -> {
                Result.failure(ForbiddenException())
            }

            HttpURLConnection.HTTP_NOT_FOUND -> {
                Result.failure(NotFoundException())
            }

            HttpURLConnection.HTTP_CONFLICT -> {
                Result.failure(ConflictException())
            }

            HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                Result.failure(InternalServerErrorException())
            }

            HttpURLConnection.HTTP_PRECON_FAILED -> {
                Result.failure(PreConditionException())
            }

            else -> {
                Result.failure(GenericException())
            }
        }
    } catch (error: Throwable) {
        if (error is NoInternetConnectionException) {
            Result.failure(NoInternetConnectionException())
        } else {
            Result.failure(GenericException())
        }
    }
    // Emits only a non-null result, so the null-body case completes the flow empty.
    result?.let { emit(it) }
}
