package br.com.norleno.minhaagenda.data.repository

import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.domain.repository.CheckInRepository
import br.com.norleno.minhaagenda.exceptions.ConflictException
import br.com.norleno.minhaagenda.exceptions.ForbiddenException
import br.com.norleno.minhaagenda.exceptions.GenericException
import br.com.norleno.minhaagenda.exceptions.InternalServerErrorException
import br.com.norleno.minhaagenda.exceptions.NoContentException
import br.com.norleno.minhaagenda.exceptions.NotFoundException
import br.com.norleno.minhaagenda.exceptions.PreConditionException
import br.com.norleno.minhaagenda.exceptions.UnauthorizedException

import java.util.concurrent.TimeoutException

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

// Private helpers that await a network call, map its HTTP status code to a result, and emit it.
class CheckInRepositoryImpl : CheckInRepository {

    /**
     * Awaits the request and emits at most one Result. A 2xx response whose body is null emits
     * nothing, so the collector sees no value.
     */
    private suspend fun <T> FlowCollector<Result<T>>.callGet(req: Deferred<Response<T>>) {
        try {
            val response = req.await()
            when (response.code()) {
                // when takes the first matching branch, so 204 must come before the 200..299 range
                // to become NoContentException instead of a success.
                204 ->
                    emit(Result.failure(NoContentException()))
                in 200..299 ->
                    response.body()?.let { emit(Result.success(it)) }
                401 ->
                    emit(Result.failure(UnauthorizedException()))
                403 ->
                    emit(Result.failure(ForbiddenException()))
                404 ->
                    emit(Result.failure(NotFoundException()))
                409 ->
                    emit(Result.failure(ConflictException()))
                412 ->
                    emit(Result.failure(PreConditionException()))
                500 ->
                    emit(Result.failure(InternalServerErrorException()))
                // 504 is reported as java.util.concurrent.TimeoutException. Any status not listed,
                // such as 400 or 502, becomes GenericException.
                504 ->
                    emit(Result.failure(TimeoutException()))
                else ->
                    emit(Result.failure(GenericException()))
            }
        } catch (ex: Throwable) {
            // The original exception is recorded first. Recording is skipped when crashlytics is
            // null.
            MySchedulesSettings.crashlytics?.recordException(ex)
            // Only a missing connection keeps its own type, as a new instance. Every other
            // throwable, including ones raised while awaiting, becomes GenericException.
            when (ex) {
                is NoInternetConnectionException ->
                    emit(Result.failure(NoInternetConnectionException()))
                else ->
                    emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Same status mapping as callGet, typed for list bodies. An empty list with a 2xx status is
     * emitted as a success.
     */
    private suspend fun <T> FlowCollector<Result<List<T>>>.callGetList(
        req: Deferred<Response<List<T>>>,
    ) {
        try {
            val response = req.await()
            when (response.code()) {
                204 ->
                    emit(Result.failure(NoContentException()))
                in 200..299 ->
                    response.body()?.let { emit(Result.success(it)) }
                401 ->
                    emit(Result.failure(UnauthorizedException()))
                403 ->
                    emit(Result.failure(ForbiddenException()))
                404 ->
                    emit(Result.failure(NotFoundException()))
                409 ->
                    emit(Result.failure(ConflictException()))
                412 ->
                    emit(Result.failure(PreConditionException()))
                500 ->
                    emit(Result.failure(InternalServerErrorException()))
                504 ->
                    emit(Result.failure(TimeoutException()))
                else ->
                    emit(Result.failure(GenericException()))
            }
        } catch (ex: Throwable) {
            MySchedulesSettings.crashlytics?.recordException(ex)
            when (ex) {
                is NoInternetConnectionException ->
                    emit(Result.failure(NoInternetConnectionException()))
                else ->
                    emit(Result.failure(GenericException()))
            }
        }
    }

    private suspend fun <T> FlowCollector<Result<T>>.callPost(req: Deferred<Response<T>>) {
        try {
            val response = req.await()
            // With no 204 branch here, a 204 falls into the 2xx range. It emits only if the body
            // is non-null.
            when (response.code()) {
                in 200..299 ->
                    response.body()?.let { emit(Result.success(it)) }
                401 ->
                    emit(Result.failure(UnauthorizedException()))
                403 ->
                    emit(Result.failure(ForbiddenException()))
                404 ->
                    emit(Result.failure(NotFoundException()))
                409 ->
                    emit(Result.failure(ConflictException()))
                412 ->
                    emit(Result.failure(PreConditionException()))
                500 ->
                    emit(Result.failure(InternalServerErrorException()))
                504 ->
                    emit(Result.failure(TimeoutException()))
                else ->
                    emit(Result.failure(GenericException()))
            }
        } catch (ex: Throwable) {
            MySchedulesSettings.crashlytics?.recordException(ex)
            when (ex) {
                is NoInternetConnectionException ->
                    emit(Result.failure(NoInternetConnectionException()))
                else ->
                    emit(Result.failure(GenericException()))
            }
        }
    }
}
