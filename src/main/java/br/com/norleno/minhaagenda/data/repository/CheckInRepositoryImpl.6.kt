package br.com.norleno.minhaagenda.data.repository

import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.domain.model.request.CheckInRequest
import br.com.norleno.minhaagenda.domain.model.response.PaymentType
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

/**
 * Each call returns a cold flow that emits at most one Result. HTTP error codes and thrown
 * exceptions become failures instead of being thrown.
 */
class CheckInRepositoryImpl : CheckInRepository {

    override suspend fun postCheckIn(
        brandInitials: String,
        regional: String,
        data: CheckInRequest,
        token: String
    ): Flow<Result<Unit>> = flow {
        // Built outside the try, so a throw here reaches the collector unmapped. Only failures
        // from await() are turned into Results.
        val api = api.postCheckIn(
            token = token,
            brandInitials = brandInitials,
            regional = regional,
            data = data
        )
        try {
            val response = api.await()

            when {
                // A null body emits nothing, so the flow completes without a Result.
                response.isSuccessful -> response.body()?.let { emit(Result.success(it)) }
                else -> emit(
                    Result.failure(
                        // Maps HTTP error codes to domain exceptions
                        when (response.code()) {
                            403 -> ForbiddenException()
                            404 -> NotFoundException()
                            409 -> ConflictException()
                            500 -> InternalServerErrorException()
                            // 504 maps to java.util.concurrent.TimeoutException, not one of the
                            // domain exceptions.
                            504 -> TimeoutException()
                            401 -> UnauthorizedException()
                            412 -> PreConditionException()
                            else -> GenericException()
                        }
                    )
                )
            }
        } catch (e: Throwable) {
            MySchedulesSettings.crashlytics?.recordException(e)
            // The original exception is recorded first because the mapping keeps only its type.
            // Anything but NoInternetConnectionException becomes GenericException.
            val throwable = when (e) {
                is NoInternetConnectionException -> NoInternetConnectionException()
                else -> GenericException()
            }
            emit(Result.failure(throwable))
        }
    }

    /**
     * Same error mapping as postCheckIn, with 204 turned into NoContentException.
     */
    override suspend fun getPaymentType(
        requestId: String,
        token: String
    ): Flow<Result<PaymentType>> = flow {
        val paymentType = api.getPaymentType(
            token = token,
            requestId = requestId
        )
        try {
            val response = paymentType.await()

            when {
                // 204 is a 2xx code, so it must be checked before isSuccessful. Otherwise it would
                // reach the body branch, get no body and emit nothing.
                response.code() == 204 -> emit(Result.failure(NoContentException()))
                response.isSuccessful -> response.body()?.let { emit(Result.success(it)) }
                else -> emit(
                    Result.failure(
                        // Maps HTTP error codes to domain exceptions
                        when (response.code()) {
                            403 -> ForbiddenException()
                            404 -> NotFoundException()
                            409 -> ConflictException()
                            500 -> InternalServerErrorException()
                            504 -> TimeoutException()
                            401 -> UnauthorizedException()
                            412 -> PreConditionException()
                            else -> GenericException()
                        }
                    )
                )
            }

        } catch (e: Throwable) {
            MySchedulesSettings.crashlytics?.recordException(e)
            val throwable = when (e) {
                is NoInternetConnectionException -> NoInternetConnectionException()
                else -> GenericException()
            }
            emit(Result.failure(throwable))
        }
    }

}
