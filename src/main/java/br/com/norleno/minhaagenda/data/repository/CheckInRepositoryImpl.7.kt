package br.com.norleno.minhaagenda.data.repository

import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.domain.CustomerIdData
import br.com.norleno.minhaagenda.domain.PointOfCareUnits
import br.com.norleno.minhaagenda.domain.model.request.NewCustomerDataRequest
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

class CheckInRepositoryImpl: CheckInRepository {
    /**
     * Each collection makes one request and emits at most one Result. Every HTTP status and every
     * error thrown while awaiting becomes a failure rather than a thrown exception.
     */
    override suspend fun getCareUnits(requestId: String, token: String, lat: String, lon: String): Flow<Result<PointOfCareUnits>> = flow {

        // The call is built outside the try, so only errors raised by `await()` are mapped below.
        val request =
            getApi().getCareUnits(
                tokenSession = token,
                requestId = requestId,
                brand = MySchedulesSettings.brandInitials,
                regional = MySchedulesSettings.regional,
                latitude = lat,
                longitude = lon
            )

        try {
            with(request.await()){
                when (code()){
                    // 204 has to stay above the 200..299 range; `when` takes the first match, so
                    // moving it below would send an empty response down the success branch.
                    204 -> {
                        emit(Result.failure(NoContentException()))
                        return@flow
                    }
                    in 200..299 -> {
                        // A 2xx with a null body emits nothing, so the flow completes with no
                        // Result at all.
                        body()?.let { emit(Result.success(it)) }
                        return@flow
                    }
                    403 -> {
                        emit(Result.failure(ForbiddenException()))
                        return@flow
                    }
                    404 -> {
                        emit(Result.failure(NotFoundException()))
                        return@flow
                    }
                    409 -> {
                        emit(Result.failure(ConflictException()))
                        return@flow
                    }
                    500 -> {
                        emit(Result.failure(InternalServerErrorException()))
                        return@flow
                    }
                    504 -> {
                        // A 504 surfaces as `java.util.concurrent.TimeoutException`, not as one of
                        // the module's own exceptions, so collectors must check for that type.
                        emit(Result.failure(TimeoutException()))
                        return@flow
                    }
                    401 -> {
                        emit(Result.failure(UnauthorizedException()))
                        return@flow
                    }
                    412 -> {
                        emit(Result.failure(PreConditionException()))
                        return@flow
                    }
                    else -> {
                        emit(Result.failure(GenericException()))
                        return@flow
                    }
                }
            }
        } catch (err : Throwable) {
            // Every caught error is recorded before mapping, including lost connectivity.
            MySchedulesSettings.crashlytics?.recordException(err)
            when (err) {
                is NoInternetConnectionException -> {
                    // A fresh instance is emitted, so collectors see the type but not the original
                    // cause or message.
                    emit(Result.failure(NoInternetConnectionException()))
                }
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }

        }
    }

    /**
     * This has the same status mapping as `getCareUnits`, but without a 204 case.
     */
    override suspend fun postNewCustomer(data: NewCustomerDataRequest, token: String): Flow<Result<CustomerIdData>> = flow {
        val request = getApi().postNewCustomer(
            tokenSession = token,
            body = data
        )

        try {
            with(request.await()){
                when (code()){
                    in 200..299 -> {
                        // A 204 lands here, so an empty response usually ends the flow without
                        // emitting.
                        body()?.let { emit(Result.success(it)) }
                        return@flow
                    }
                    403 -> {
                        emit(Result.failure(ForbiddenException()))
                        return@flow
                    }
                    404 -> {
                        emit(Result.failure(NotFoundException()))
                        return@flow
                    }
                    409 -> {
                        emit(Result.failure(ConflictException()))
                        return@flow
                    }
                    500 -> {
                        emit(Result.failure(InternalServerErrorException()))
                        return@flow
                    }
                    504 -> {
                        emit(Result.failure(TimeoutException()))
                        return@flow
                    }
                    401 -> {
                        emit(Result.failure(UnauthorizedException()))
                        return@flow
                    }
                    412 -> {
                        emit(Result.failure(PreConditionException()))
                        return@flow
                    }
                    else -> {
                        emit(Result.failure(GenericException()))
                        return@flow
                    }
                }
            }
        } catch (err : Throwable) {
            MySchedulesSettings.crashlytics?.recordException(err)
            when (err) {
                is NoInternetConnectionException -> {
                    emit(Result.failure(NoInternetConnectionException()))
                }
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }

        }
    }
}
