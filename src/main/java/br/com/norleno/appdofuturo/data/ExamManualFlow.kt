/*
 * Fetches one page of exam manuals through the repository's retrofit client as a cold Flow that
 * emits at most one Result. Transport errors and HTTP status codes are both mapped to failures
 * carrying domain exceptions. Cancellation is not wrapped; it propagates.
 */
package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.domain.ExamManual
import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException

import java.net.HttpURLConnection

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun RetrofitRepository.examManualFlow(
    page: Int,
    search: String?,
    brandInitials: String,
    examIdList: String?,
    regionalInitials: String?,
): Flow<Result<List<ExamManual>>> = flow {
    // The offset is page times EXAM_MANUAL_LIMIT, so page 0 starts at 0 and page 2 starts at twice
    // the limit; a null search is sent as an empty string.
    val request = retrofit.examManual(
        brandInitials,
        search ?: "",
        RetrofitRepository.EXAM_MANUAL_LIMIT,
        page * RetrofitRepository.EXAM_MANUAL_LIMIT,
        examIdList,
        regionalInitials
    )
    val response = try {
        request.await()
    } catch (error: Throwable) {
        // Rethrowing keeps coroutine cancellation working; otherwise it would surface as a
        // GenericException result.
        if (error is CancellationException) throw error
        if (error is NoInternetConnectionException) {
            emit(Result.failure(NoInternetConnectionException()))
        } else {
            emit(Result.failure(GenericException()))
        }
        // Ends the flow after the failure, so the status mapping below never runs without a
        // response.
        return@flow
    }
    when (response.code()) {
        // A 204 is a successful empty page, not an error.
        HttpURLConnection.HTTP_NO_CONTENT -> {
            emit(Result.success(arrayListOf()))
        }

        HttpURLConnection.HTTP_PARTIAL -> {
            // A null body emits nothing, and the flow completes without a value.
            response.body()?.let { body ->
                emit(Result.success(body))
            }
        }

        HttpURLConnection.HTTP_OK -> {
            response.body()?.let { body ->
                emit(Result.success(body))
            }
        }

        HttpURLConnection.HTTP_UNAUTHORIZED -> {
            emit(Result.failure(UnauthorizedException()))
        }

        HttpURLConnection.HTTP_FORBIDDEN -> {
            emit(Result.failure(ForbiddenException()))
        }

        HttpURLConnection.HTTP_NOT_FOUND -> {
            emit(Result.failure(NotFoundException()))
        }

        HttpURLConnection.HTTP_CONFLICT -> {
            emit(Result.failure(ConflictException()))
        }

        HttpURLConnection.HTTP_INTERNAL_ERROR -> {
            emit(Result.failure(InternalServerErrorException()))
        }

        HttpURLConnection.HTTP_PRECON_FAILED -> {
            emit(Result.failure(PreConditionException()))
        }

        else -> {
            // Any unlisted code lands here, including other 2xx and 3xx codes.
            emit(Result.failure(GenericException()))
        }
    }
}
