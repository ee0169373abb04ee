package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.domain.CheckInIdentificationUser
import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.minhaagenda.domain.ScheduleTokenResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Wraps IApi calls in flows that emit at most one Result per collection. HTTP statuses and network
 * errors become failures instead of being thrown.
 */
class RetrofitRepository(private val retrofit: IApi) : IRetrofitRepository {

    override suspend fun getCheckInIdentificationUser(
        foreign: Boolean, document: String, birthDate: String, unitId: Int, brandInitials: String, regional: String
    ): Flow<Result<CheckInIdentificationUser>> = flow {
        // Only the await is guarded, so an exception raised while creating the request escapes the
        // flow.
        val request = retrofit.getCheckInIdentificationUser(foreign, document, birthDate, unitId, brandInitials, regional)
        try {
            val resp = request.await()
            when (resp.code()) {
                in 200..201 -> {
                    // A success status with a null body emits nothing, and the flow completes
                    // empty.
                    resp.body()?.let { emit(Result.success(it)) }
                }
                206 -> {
                    resp.body()?.let { emit(Result.success(it)) }
                }
                403 -> emit(Result.failure(ForbiddenException()))
                404 -> emit(Result.failure(NotFoundException()))
                409 -> emit(Result.failure(ConflictException()))
                500 -> emit(Result.failure(InternalServerErrorException()))
                401 -> emit(Result.failure(UnauthorizedException()))
                // Here 204 is a failure, unlike callScheduleToken where it falls in the success
                // range.
                204 -> emit(Result.failure(NoContentException()))
                412 -> emit(Result.failure(PreConditionException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (ex: Throwable) {
            // A missing connection keeps its type as a new instance. Any other throwable becomes
            // GenericException.
            when (ex) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }

    override suspend fun requestScheduleToken(customerId: String): Flow<Result<ScheduleTokenResponse>> = flow {
        val request = retrofit.requestScheduleToken(customerId, "FM")
        callScheduleToken(request)
    }

    // Maps the HTTP status of a schedule-token response to an emitted result.
    private suspend fun FlowCollector<Result<ScheduleTokenResponse>>.callScheduleToken(
        req: Deferred<Response<ScheduleTokenResponse>>
    ) {
        try {
            val request = req.await()
            val resp = request
            // Retrofit gives a null body for 204, so a 204 emits nothing rather than a result.
            when (resp.code()) {
                in 200..204 -> resp.body()?.let { emit(Result.success(it)) }

                // Failures here use the minhaagenda exception types, not the core ones above, so
                // callers must match on those.
                403 -> emit(Result.failure(br.com.norleno.minhaagenda.exceptions.ForbiddenException()))
                404 -> emit(Result.failure(br.com.norleno.minhaagenda.exceptions.NotFoundException()))
                409 -> emit(Result.failure(br.com.norleno.minhaagenda.exceptions.ConflictException()))
                500 -> emit(Result.failure(br.com.norleno.minhaagenda.exceptions.InternalServerErrorException()))
                401 -> emit(Result.failure(br.com.norleno.minhaagenda.exceptions.UnauthorizedException()))
                412 -> emit(Result.failure(br.com.norleno.minhaagenda.exceptions.PreConditionException()))
                else -> emit(Result.failure(br.com.norleno.minhaagenda.exceptions.GenericException()))
            }
        } catch (ex: Throwable) {
            when (ex) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(br.com.norleno.minhaagenda.exceptions.GenericException()))
            }
        }
    }

    companion object
}
