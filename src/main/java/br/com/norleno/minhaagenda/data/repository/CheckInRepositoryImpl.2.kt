package br.com.norleno.minhaagenda.data.repository

import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.domain.CustomerData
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
 * Customer lookups that stream the API result as a flow of Result values.
 */
class CheckInRepositoryImpl : CheckInRepository {

    override suspend fun getCustomerData(
        customerId: String,
        token: String
    ): Flow<Result<CustomerData>> {
        // Emits at most one Result. A 2xx other than 204 with a null body emits nothing, so the
        // flow completes without a value.
        return flow {
            val customerData = getApi().getCustomerData(token, customerId)
            try {
                val response = customerData.await()

                // 204 is checked before the general 2xx range
                when (response.code()) {
                    204 -> emit(Result.failure(NoContentException()))
                    in 200..299 -> response.body()?.let { body ->
                        emit(Result.success(body))
                    }
                    // These codes are distinct constants, so their order has no effect. Any code
                    // not listed, such as 3xx, 400 or 502, becomes GenericException.
                    403 -> emit(Result.failure(ForbiddenException()))
                    404 -> emit(Result.failure(NotFoundException()))
                    409 -> emit(Result.failure(ConflictException()))
                    500 -> emit(Result.failure(InternalServerErrorException()))
                    // A gateway timeout maps to java.util.concurrent.TimeoutException, not to one
                    // of the module's own exception types.
                    504 -> emit(Result.failure(TimeoutException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    else -> emit(Result.failure(GenericException()))
                }

            } catch (throwable: Throwable) {
                // Recording is skipped when crashlytics is null. Mapping below still happens
                // either way.
                MySchedulesSettings.crashlytics?.recordException(throwable)
                if (throwable is NoInternetConnectionException) {
                    // A fresh instance is emitted, so only the type of the caught exception
                    // reaches the collector, not its message or cause.
                    emit(Result.failure(NoInternetConnectionException()))
                } else {
                    // Any other throwable from await or emit becomes GenericException. The
                    // original is kept only in the crash report.
                    emit(Result.failure(GenericException()))
                }
            }
        }
    }

    /**
     * Uses the same status mapping as getCustomerData, but the request carries no token.
     */
    override suspend fun getCustomerName(customerId: String): Flow<Result<CustomerData>> {
        return flow {
            val customerName = getApi().getCustomerName(customerId)
            try {
                val response = customerName.await()

                // 204 is checked before the general 2xx range
                when (response.code()) {
                    204 -> emit(Result.failure(NoContentException()))
                    in 200..299 -> response.body()?.let { body ->
                        emit(Result.success(body))
                    }
                    403 -> emit(Result.failure(ForbiddenException()))
                    404 -> emit(Result.failure(NotFoundException()))
                    409 -> emit(Result.failure(ConflictException()))
                    500 -> emit(Result.failure(InternalServerErrorException()))
                    504 -> emit(Result.failure(TimeoutException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    else -> emit(Result.failure(GenericException()))
                }

            } catch (throwable: Throwable) {
                MySchedulesSettings.crashlytics?.recordException(throwable)
                if (throwable is NoInternetConnectionException) {
                    emit(Result.failure(NoInternetConnectionException()))
                } else {
                    emit(Result.failure(GenericException()))
                }
            }
        }
    }
}
