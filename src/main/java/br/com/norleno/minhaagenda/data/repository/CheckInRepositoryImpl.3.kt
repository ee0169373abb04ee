package br.com.norleno.minhaagenda.data.repository

import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.common.CustomerProfileData
import br.com.norleno.minhaagenda.data.api.Api
import br.com.norleno.minhaagenda.domain.CustomerHealthPlan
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckInRepositoryImpl(val api: Api) : CheckInRepository {

    /**
     * Each collection makes one request and emits at most one Result; HTTP errors are delivered as
     * failures, not thrown.
     */
    override suspend fun getCustomerHealthPlan(
        customerId: String,
        token: String
    ): Flow<Result<CustomerHealthPlan>> = flow {
        // The request is built outside the try, so an exception thrown here is not mapped to a
        // failure and reaches the collector.
        val deferred = api.getCustomerHealthPlan(
            token,
            customerId,
            MySchedulesSettings.brandInitials,
            MySchedulesSettings.regional
        )
        @Suppress("TooGenericExceptionCaught")
        try {
            val response = deferred.await()
            val code = response.code()
            when {
                // Must stay ahead of the 200..299 branch, or a 204 would be read as a success with
                // no body and nothing would be emitted.
                code == 204 -> {
                    emit(Result.failure(NoContentException()))
                }
                code in 200..299 -> {
                    // A 2xx reply with a null body emits nothing, so the flow completes without
                    // any value.
                    response.body()?.let {
                        emit(Result.success(it))
                    }
                }
                code == 403 -> {
                    emit(Result.failure(ForbiddenException()))
                }
                code == 404 -> {
                    emit(Result.failure(NotFoundException()))
                }
                code == 409 -> {
                    emit(Result.failure(ConflictException()))
                }
                code == 500 -> {
                    emit(Result.failure(InternalServerErrorException()))
                }
                code == 504 -> {
                    // A gateway timeout is surfaced as java.util.concurrent.TimeoutException
                    // rather than a custom exception.
                    emit(Result.failure(TimeoutException()))
                }
                code == 401 -> {
                    emit(Result.failure(UnauthorizedException()))
                }
                code == 412 -> {
                    emit(Result.failure(PreConditionException()))
                }
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        } catch (e: Throwable) {
            // Reporting is skipped when no crashlytics instance is set.
            MySchedulesSettings.crashlytics?.recordException(e)
            // Only the no-connection case keeps its own type; every other throwable becomes a
            // GenericException, and the original is kept only by the crash report.
            if (e is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }

    override suspend fun patchProfileData(
        customerId: String,
        customerProfileData: CustomerProfileData,
        token: String
    ): Flow<Result<Unit>> = flow {
        val deferred = api.updateProfileData(
            token,
            customerId,
            customerProfileData
        )
        @Suppress("TooGenericExceptionCaught")
        try {
            val response = deferred.await()
            val code = response.code()
            when {
                code in 200..299 -> {
                    // This branch also covers 204, so a reply with no body emits nothing and the
                    // flow completes empty.
                    response.body()?.let {
                        emit(Result.success(it))
                    }
                }
                code == 403 -> {
                    emit(Result.failure(ForbiddenException()))
                }
                code == 404 -> {
                    emit(Result.failure(NotFoundException()))
                }
                code == 409 -> {
                    emit(Result.failure(ConflictException()))
                }
                code == 500 -> {
                    emit(Result.failure(InternalServerErrorException()))
                }
                code == 504 -> {
                    emit(Result.failure(TimeoutException()))
                }
                code == 401 -> {
                    emit(Result.failure(UnauthorizedException()))
                }
                code == 412 -> {
                    emit(Result.failure(PreConditionException()))
                }
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        } catch (e: Throwable) {
            MySchedulesSettings.crashlytics?.recordException(e)
            if (e is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }
}
