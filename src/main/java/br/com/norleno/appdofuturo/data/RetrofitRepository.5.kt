package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.domain.HomeResponse
import br.com.norleno.appdofuturo.domain.NotificationStatusResponse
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

/**
 * Loads data from the API and maps the HTTP status codes of the responses to results.
 */
class RetrofitRepository(private val retrofit: IApi) : IRetrofitRepository {

    /**
     * The returned flow is cold, so the request runs again each time it is collected, and it emits
     * at most one result.
     */
    override suspend fun getHomeComponents(
        customerId: String,
        brandInitials: String,
        regionalInitials: String,
        deviceId: String
    ): Flow<Result<HomeResponse>> = flow {
        try {
            retrofit.getHomeComponents(
                customerId,
                brandInitials,
                regionalInitials,
                deviceId
            ).await().run {
                when (code()) {
                    // If a 200 or 206 response has no body, nothing is emitted and the flow
                    // completes empty.
                    200, 206 -> body()?.run { emit(Result.success(this)) }
                    401 -> emit(Result.failure(UnauthorizedException()))
                    // A 204 is a success status in HTTP, but here it is reported as a failure
                    // because there is no body to return.
                    204 -> {
                        emit(Result.failure(NoContentException()))
                    }
                    409 -> {
                        emit(Result.failure(ConflictException()))
                    }
                    412 -> {
                        emit(Result.failure(PreConditionException()))
                    }
                    500 -> {
                        emit(Result.failure(InternalServerErrorException()))
                    }
                    403 -> {
                        emit(Result.failure(ForbiddenException()))
                    }
                    404 -> {
                        emit(Result.failure(NotFoundException()))
                    }
                    else -> {
                        emit(Result.failure(GenericException()))
                    }
                }
            }
        } catch (e: Throwable) {
            // Only NoInternetConnectionException keeps its type, so callers can tell offline apart
            // from other errors. Every other throwable becomes a GenericException.
            when (e) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }

    override suspend fun getCosmicComponents(
        customerId: String,
        brandInitials: String,
        regionalInitials: String,
        isMore: Boolean,
        deviceId: String
    ): Flow<Result<HomeResponse>> {
        // On the isMore path, customerId and deviceId are not passed on.
        return if (isMore) {
            getMoreComponents(brandInitials, regionalInitials)
        } else
            getHomeComponents(customerId, brandInitials, regionalInitials, deviceId)

    }

    override suspend fun getNotificationStatus(
        customerId: String,
        regional: String,
        brandInitials: String
    ): Flow<Result<NotificationStatusResponse>> = flow {
        try {
            // Arguments go in the order brand, regional, customer, which is the reverse of this
            // method's own parameter order.
            retrofit.getNotificationStatus(
                brandInitials,
                regional,
                customerId,
            ).await().run {
                when (code()) {
                    // As in getHomeComponents, a missing body on 200 or 206 emits nothing, and 204
                    // becomes a NoContentException.
                    200, 206 -> body()?.run { emit(Result.success(this)) }
                    401 -> emit(Result.failure(UnauthorizedException()))
                    204 -> {
                        emit(Result.failure(NoContentException()))
                    }
                    409 -> {
                        emit(Result.failure(ConflictException()))
                    }
                    412 -> {
                        emit(Result.failure(PreConditionException()))
                    }
                    500 -> {
                        emit(Result.failure(InternalServerErrorException()))
                    }
                    403 -> {
                        emit(Result.failure(ForbiddenException()))
                    }
                    404 -> {
                        emit(Result.failure(NotFoundException()))
                    }
                    else -> {
                        emit(Result.failure(GenericException()))
                    }
                }
            }
        } catch (e: Throwable) {
            when (e) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }

    companion object

}
