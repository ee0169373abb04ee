package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.domain.ClosestUnityResponse
import br.com.norleno.appdofuturo.domain.UnitsAvailableResponse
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

// Flow-returning calls that fetch the closest unity and the units available, and
// map each HTTP status or failure onto a Result emitted to the flow.
class RetrofitRepository(
    private val retrofit: IApi
) : IRetrofitRepository {

    companion object

    override suspend fun getClosestUnity(
        lat: String,
        long: String,
        regional: String,
        brandInitials: String
    ): Flow<Result<ClosestUnityResponse>> = flow {
        // The API takes brandInitials before regional, the reverse of this method's parameter
        // order. Only await() is inside the try, so anything thrown while creating the call
        // reaches the collector unwrapped.
        val closestUnity = retrofit.getClosestUnity(lat, long, brandInitials, regional)
        try {
            val response = closestUnity.await()

        // Each collection makes one request and emits at most one Result; every code not listed
        // (400 or 502, say) becomes GenericException.
        when (response.code()) {
            in 200..201 -> {
                // A null body emits nothing, so the flow completes empty instead of failing.
                response.body()?.let {
                    emit(Result.success(it))
                }
            }
            206 -> {
                response.body()?.let {
                    emit(Result.success(it))
                }
            }
            403 -> {
                emit(Result.failure(ForbiddenException()))
            }
            404 -> {
                emit(Result.failure(NotFoundException()))
            }
            409 -> {
                emit(Result.failure(ConflictException()))
            }
            500 -> {
                emit(Result.failure(InternalServerErrorException()))
            }
            401 -> {
                emit(Result.failure(UnauthorizedException()))
            }
            // 204 counts as a failure even though it is a 2xx code, because no body is expected.
            204 -> {
                emit(Result.failure(NoContentException()))
            }
            412 -> {
                emit(Result.failure(PreConditionException()))
            }
            else -> {
                emit(Result.failure(GenericException()))
            }
        }
        } catch (t: Throwable) {
            // Only a missing connection keeps its own type, as a new instance. Any other
            // throwable, including a parse error, becomes GenericException and its cause is
            // dropped.
            when (t) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }

    override suspend fun getUnitsAvailable(
        lat: String,
        long: String,
        regional: String,
        brandInitials: String,
        excludeNearestUnitId: Int
    ): Flow<Result<List<UnitsAvailableResponse>>> = flow {
        // Same argument swap as getClosestUnity, with excludeNearestUnitId passed last.
        val unitsAvailable = retrofit.getUnitsAvailable(lat, long, brandInitials, regional, excludeNearestUnitId)
        try {
            val response = unitsAvailable.await()

        // Same status mapping as getClosestUnity, so keep the two in step.
        when (response.code()) {
            in 200..201 -> {
                response.body()?.let {
                    emit(Result.success(it))
                }
            }
            206 -> {
                response.body()?.let {
                    emit(Result.success(it))
                }
            }
            403 -> {
                emit(Result.failure(ForbiddenException()))
            }
            404 -> {
                emit(Result.failure(NotFoundException()))
            }
            409 -> {
                emit(Result.failure(ConflictException()))
            }
            500 -> {
                emit(Result.failure(InternalServerErrorException()))
            }
            401 -> {
                emit(Result.failure(UnauthorizedException()))
            }
            204 -> {
                emit(Result.failure(NoContentException()))
            }
            412 -> {
                emit(Result.failure(PreConditionException()))
            }
            else -> {
                emit(Result.failure(GenericException()))
            }
        }
        } catch (t: Throwable) {
            when (t) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }

}
