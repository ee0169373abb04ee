/*
 * Wraps each remote call of the Api in a cold Flow that emits at most one Result. The Result is
 * either a success carrying the response body or a failure carrying a domain exception chosen from
 * the HTTP status code. Every public method follows the same path: build the Deferred request,
 * await it, branch on the status code, emit once, and turn a thrown error into
 * NoInternetConnectionException or GenericException. Most methods rethrow CancellationException
 * and report other throwables to MySchedulesSettings.crashlytics when it is set. Some calls read
 * brandInitials and regional from MySchedulesSettings while the flow is being collected, so those
 * settings must be filled before collection. The private FlowCollector extensions at the end hold
 * the same status mapping in a reusable form for GET, list GET and POST calls.
 */
package br.com.norleno.minhaagenda.data.repository

import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.common.CustomerProfileData
import br.com.norleno.minhaagenda.data.api.Api
import br.com.norleno.minhaagenda.domain.CustomerData
import br.com.norleno.minhaagenda.domain.CustomerHealthPlan
import br.com.norleno.minhaagenda.domain.CustomerIdData
import br.com.norleno.minhaagenda.domain.CustomerResponsible
import br.com.norleno.minhaagenda.domain.PointOfCareUnits
import br.com.norleno.minhaagenda.domain.Relationship
import br.com.norleno.minhaagenda.domain.Responsible
import br.com.norleno.minhaagenda.domain.model.request.CheckInRequest
import br.com.norleno.minhaagenda.domain.model.request.NewCustomerDataRequest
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
import java.net.HttpURLConnection
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Holds only the injected Api and keeps no state between calls; since every request is built
 * inside a flow block, each collection of a returned flow sends a new request.
 */
class CheckInRepositoryImpl(private val api: Api) : CheckInRepository {

    /**
     * Returns the injected Api; methods that call getApi() and methods that use the field directly
     * reach the same instance.
     */
    fun getApi(): Api = api

    /**
     * Only 200 and 206 count as success here; any other 2xx code, such as 201, skips every listed
     * branch and becomes GenericException.
     */
    override suspend fun deleteTotemPassword(
        deviceId: String,
        brandInitials: String,
        regional: String,
    ): Flow<Result<Unit>> = flow {
        // The request is started outside the try; only awaiting and emitting map errors to results.
        val deferred = api.deleteTotemPassword(deviceId, brandInitials, regional)
        try {
            val result = deferred.await()

            // Each code matches at most one branch, so the order of the error branches does not
            // change the result; for example 412 gives PreConditionException and 504 gives
            // GenericException.
            when (result.code()) {
                200,
                206 -> {
                    // When body() is null the let block is skipped, so the flow completes without
                    // emitting anything and the collector receives no Result at all.
                    result.body()?.let {
                        emit(Result.success(it))
                    }
                }
                204 -> emit(Result.failure(NoContentException()))
                401 -> emit(Result.failure(UnauthorizedException()))
                409 -> emit(Result.failure(ConflictException()))
                412 -> emit(Result.failure(PreConditionException()))
                500 -> emit(Result.failure(InternalServerErrorException()))
                403 -> emit(Result.failure(ForbiddenException()))
                404 -> emit(Result.failure(NotFoundException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (ex: Throwable) {
            // Only NoInternetConnectionException keeps its type, and it is re-created as a new
            // instance without the original cause; every other throwable becomes GenericException.
            when (ex) {
                is NoInternetConnectionException -> {
                    emit(Result.failure(NoInternetConnectionException()))
                }
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        }
    }

    /**
     * Uses the same status table as deleteTotemPassword: 200 and 206 emit the ResponseBody, 204
     * and the listed error codes emit their exceptions, and 504 or any unlisted code emits
     * GenericException.
     */
    override suspend fun getChatUrl(
        customerId: String,
        accessToken: String,
    ): Flow<Result<ResponseBody>> = flow {
        val deferred = api.getChatUrl(customerId)
        try {
            val result = deferred.await()

            when (result.code()) {
                200,
                206 -> {
                    result.body()?.let {
                        // The ResponseBody is passed on unread; reading it is left to the
                        // collector.
                        emit(Result.success(it))
                    }
                }
                204 -> emit(Result.failure(NoContentException()))
                401 -> emit(Result.failure(UnauthorizedException()))
                409 -> emit(Result.failure(ConflictException()))
                412 -> emit(Result.failure(PreConditionException()))
                500 -> emit(Result.failure(InternalServerErrorException()))
                403 -> emit(Result.failure(ForbiddenException()))
                404 -> emit(Result.failure(NotFoundException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (ex: Throwable) {
            when (ex) {
                is NoInternetConnectionException -> {
                    emit(Result.failure(NoInternetConnectionException()))
                }
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        }
    }

    /**
     * The token is passed to the Api before customerId, which is the reverse of this method's own
     * parameter order.
     */
    override suspend fun getCustomerData(
        customerId: String,
        token: String
    ): Flow<Result<CustomerData>> {
        return flow {
            // The request is obtained before the try, so an exception thrown while building it is
            // not mapped to a Result and reaches the collector instead.
            val customerData = getApi().getCustomerData(token, customerId)
            try {
                val response = customerData.await()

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
                    // A 504 is reported as java.util.concurrent.TimeoutException rather than a
                    // domain exception, so callers must match that type to detect gateway
                    // timeouts.
                    504 -> emit(Result.failure(TimeoutException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    412 -> emit(Result.failure(PreConditionException()))
                    else -> emit(Result.failure(GenericException()))
                }

            } catch (throwable: Throwable) {
                // Cancellation is rethrown before logging, so a cancelled collector stops instead
                // of receiving a GenericException.
                if (throwable is CancellationException) throw throwable
                // The original throwable is recorded only when crashlytics is non-null; the
                // emitted failure is a new instance that does not carry it.
                MySchedulesSettings.crashlytics?.recordException(throwable)
                if (throwable is NoInternetConnectionException) {
                    emit(Result.failure(NoInternetConnectionException()))
                } else {
                    emit(Result.failure(GenericException()))
                }
            }
        }
    }

    /**
     * Takes no token and reuses the CustomerData type and the status mapping of getCustomerData;
     * for example, 202 emits the body and 409 emits ConflictException.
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
                if (throwable is CancellationException) throw throwable
                MySchedulesSettings.crashlytics?.recordException(throwable)
                if (throwable is NoInternetConnectionException) {
                    emit(Result.failure(NoInternetConnectionException()))
                } else {
                    emit(Result.failure(GenericException()))
                }
            }
        }
    }

    /**
     * brandInitials and regional are read from MySchedulesSettings when the flow is collected, not
     * when this method is called.
     */
    override suspend fun getCustomerHealthPlan(
        customerId: String,
        token: String
    ): Flow<Result<CustomerHealthPlan>> = flow {
        val deferred = api.getCustomerHealthPlan(
            token,
            customerId,
            MySchedulesSettings.brandInitials,
            MySchedulesSettings.regional
        )
        // Silences the static-analysis warning about catching Throwable in the try that follows.
        @Suppress("TooGenericExceptionCaught")
        try {
            val response = deferred.await()
            val code = response.code()
            // This when has no subject, so its conditions are tested from top to bottom; code ==
            // 204 must stay above the range test, or a 204 would match 200..299 and take the
            // success branch.
            when {
                code == 204 -> {
                    emit(Result.failure(NoContentException()))
                }
                code in 200..299 -> {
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
            if (e is CancellationException) throw e
            MySchedulesSettings.crashlytics?.recordException(e)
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
        // customerProfileData is sent as the payload of api.updateProfileData, together with the
        // token and customerId.
        val deferred = api.updateProfileData(
            token,
            customerId,
            customerProfileData
        )
        @Suppress("TooGenericExceptionCaught")
        try {
            val response = deferred.await()
            val code = response.code()
            // There is no 204 branch here, so a 204 falls into 200..299; if body() is null then,
            // the flow completes without emitting.
            when {
                code in 200..299 -> {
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
                    // As in the other methods, a 504 is reported as TimeoutException and every
                    // unlisted code, such as 502, as GenericException.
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
            if (e is CancellationException) throw e
            MySchedulesSettings.crashlytics?.recordException(e)
            if (e is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Unlike most methods above, this one creates and awaits the request inside the try, so a
     * throw from api.getResponsibleListByClient itself is also turned into a failure Result.
     */
    override suspend fun getCustomerResponsible(customerId: String, token: String): Flow<Result<List<Responsible>>> = flow {
        try {
            val response = api.getResponsibleListByClient(token, customerId).await()
            // The HttpURLConnection constants stand for the same numbers used elsewhere, for
            // example HTTP_PRECON_FAILED is 412 and HTTP_GATEWAY_TIMEOUT is 504.
            when (response.code()) {
                // 204 is checked before the rest of the 2xx range
                HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                in 200..299 -> response.body()?.let {
                    // An empty list body is still emitted as a success; only a null body emits
                    // nothing.
                    emit(Result.success(it))
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> emit(Result.failure(TimeoutException()))
                HttpURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                HttpURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException()))
                HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        } catch (exception: Throwable) {
            // The order matters here: cancellation leaves first, then the error is logged, then a
            // fresh failure is emitted.
            if (exception is CancellationException) throw exception
            MySchedulesSettings.crashlytics?.recordException(exception)
            if (exception is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * scheduleRequestId is sent to api.getSentImages and the Boolean body is emitted as it is; a
     * 204 gives NoContentException rather than false.
     */
    override suspend fun customerHasSentImages(scheduleRequestId: String, token: String): Flow<Result<Boolean>> = flow {
        try {
            val response = api.getSentImages(token, scheduleRequestId).await()
            when (response.code()) {
                // 204 is checked before the rest of the 2xx range
                HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                in 200..299 -> response.body()?.let {
                    emit(Result.success(it))
                }
                HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> emit(Result.failure(TimeoutException()))
                HttpURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                HttpURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException()))
                HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        } catch (exception: Throwable) {
            if (exception is CancellationException) throw exception
            MySchedulesSettings.crashlytics?.recordException(exception)
            if (exception is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Needs only the token; the call is built outside the try, as in getCustomerData.
     */
    override suspend fun getRelationships(
        token: String
    ): Flow<Result<List<Relationship>>> {
        return flow {
            val request = api.getRelationshipList(token)
            try {
                val response = request.await()

                // Each HTTP status is turned into a success or a matching failure.
                when (response.code()) {
                    // Only the position of 204 relative to the range matters, because every other
                    // code matches exactly one branch; putting 412 first among the errors does not
                    // change any outcome.
                    204 -> {
                        emit(Result.failure(NoContentException()))
                    }
                    in 200..299 -> {
                        response.body()?.let {
                            emit(Result.success(it))
                        }
                    }
                    412 -> emit(Result.failure(PreConditionException()))
                    403 -> emit(Result.failure(ForbiddenException()))
                    404 -> emit(Result.failure(NotFoundException()))
                    409 -> emit(Result.failure(ConflictException()))
                    500 -> emit(Result.failure(InternalServerErrorException()))
                    504 -> emit(Result.failure(TimeoutException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                MySchedulesSettings.crashlytics?.recordException(e)
                // A single-statement if/else without braces; the same two outcomes as the other
                // methods.
                if (e is NoInternetConnectionException)
                    emit(Result.failure(NoInternetConnectionException()))
                else
                    emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * cpf and birthdate are forwarded unchanged as strings without any format check, so a value
     * the server refuses comes back as one of the mapped failures, such as 412 as
     * PreConditionException.
     */
    override suspend fun getResponsibleByCpf(
        cpf: String,
        birthdate: String,
        token: String
    ): Flow<Result<CustomerResponsible>> {
        return flow {
            // The token is passed first, then cpf and birthdate, in the order the Api call takes
            // them.
            val request = api.getResponsibleByCpf(token, cpf, birthdate)
            try {
                val response = request.await()

                when (response.code()) {
                    204 -> {
                        emit(Result.failure(NoContentException()))
                    }
                    in 200..299 -> {
                        response.body()?.let {
                            emit(Result.success(it))
                        }
                    }
                    412 -> emit(Result.failure(PreConditionException()))
                    403 -> emit(Result.failure(ForbiddenException()))
                    404 -> emit(Result.failure(NotFoundException()))
                    409 -> emit(Result.failure(ConflictException()))
                    500 -> emit(Result.failure(InternalServerErrorException()))
                    504 -> emit(Result.failure(TimeoutException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                MySchedulesSettings.crashlytics?.recordException(e)
                if (e is NoInternetConnectionException)
                    emit(Result.failure(NoInternetConnectionException()))
                else
                    emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * brandInitials and regional come from the caller here, not from MySchedulesSettings.
     */
    override suspend fun postCheckIn(
        brandInitials: String,
        regional: String,
        data: CheckInRequest,
        token: String
    ): Flow<Result<Unit>> = flow {
        // The arguments are named, so the order in which they are written does not affect which
        // parameter receives which value.
        val request = api.postCheckIn(
            token = token,
            brandInitials = brandInitials,
            regional = regional,
            data = data
        )
        try {
            val response = request.await()

            when {
                // isSuccessful covers every 2xx code, 204 included, so this method has no
                // NoContentException path; a 2xx with a null body emits nothing.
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
            if (e is CancellationException) throw e
            MySchedulesSettings.crashlytics?.recordException(e)
            // The failure is built first and emitted once, which gives the same outcomes as the
            // branch-per-case form used by the other methods.
            val throwable = when (e) {
                is NoInternetConnectionException -> NoInternetConnectionException()
                else -> GenericException()
            }
            emit(Result.failure(throwable))
        }
    }

    /**
     * requestId and token are passed to api.getPaymentType by name.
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
                // 204 is tested before isSuccessful, so it becomes NoContentException; the
                // remaining 2xx codes, such as 200 or 206, emit the PaymentType body.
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
            if (e is CancellationException) throw e
            MySchedulesSettings.crashlytics?.recordException(e)
            val throwable = when (e) {
                is NoInternetConnectionException -> NoInternetConnectionException()
                else -> GenericException()
            }
            emit(Result.failure(throwable))
        }
    }

    /**
     * lat and lon are forwarded as strings, together with brandInitials and regional read from
     * MySchedulesSettings at collection time.
     */
    override suspend fun getCareUnits(requestId: String, token: String, lat: String, lon: String): Flow<Result<PointOfCareUnits>> = flow {

        val request =
            getApi().getCareUnits(
                token = token,
                requestId = requestId,
                brandInitials = MySchedulesSettings.brandInitials,
                regional = MySchedulesSettings.regional,
                lat = lat,
                lon = lon
            )

        try {
            // with makes the awaited Response the receiver, so code() and body() below refer to
            // it.
            with(request.await()){
                when (code()){
                    204 -> {
                        emit(Result.failure(NoContentException()))
                        // return@flow ends the flow block right after the single emission.
                        return@flow
                    }
                    in 200..299 -> {
                        // A null body is skipped, and the return still ends the flow, which leaves
                        // it empty.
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
                        // A 504 is emitted as TimeoutException, the same way as in the other
                        // methods.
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
            if (err is CancellationException) throw err
            MySchedulesSettings.crashlytics?.recordException(err)
            // The error is logged and cancellation rethrown before this point, so only the choice
            // of failure type is left.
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

    /**
     * Follows the same structure as getCareUnits but has no 204 branch, so a 204 is handled by the
     * 2xx branch and emits nothing when body() is null.
     */
    override suspend fun postNewCustomer(data: NewCustomerDataRequest, token: String): Flow<Result<CustomerIdData>> = flow {
        // The NewCustomerDataRequest is sent as it is; on success the body is parsed as
        // CustomerIdData.
        val request = getApi().postNewCustomer(
            token = token,
            data = data
        )

        try {
            // with exposes code() and body() of the awaited Response directly in the when below.
            with(request.await()){
                when (code()){
                    in 200..299 -> {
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
            if (err is CancellationException) throw err
            // The original error goes to crashlytics only when it is set; the collector sees a new
            // exception without it.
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

    /**
     * Extension on the flow's collector, so inside flow { callGet(deferred) } it emits into that
     * flow with the same single-Result mapping as the public methods, for any body type T.
     */
    private suspend fun <T> FlowCollector<Result<T>>.callGet(req: Deferred<Response<T>>) {
        try {
            // The Deferred is created by the caller, so only awaiting and emitting happen inside
            // this try; errors raised while creating it are not mapped here.
            val response = req.await()
            when (response.code()) {
                // 204 must stay above the 200..299 range branch, or it would be handled as a
                // success.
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
            // Rethrowing cancellation first keeps the caller's coroutine cancellable; the
            // remaining throwables are logged and mapped.
            if (ex is CancellationException) throw ex
            MySchedulesSettings.crashlytics?.recordException(ex)
            when (ex) {
                is NoInternetConnectionException ->
                    emit(Result.failure(NoInternetConnectionException()))
                else ->
                    emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Same mapping as callGet, with the collector and request typed as List<T>; an empty list is a
     * success, while a 204 is NoContentException.
     */
    private suspend fun <T> FlowCollector<Result<List<T>>>.callGetList(
        req: Deferred<Response<List<T>>>,
    ) {
        try {
            val response = req.await()
            // For example, 200 with body [] emits success(emptyList) and 401 emits
            // UnauthorizedException.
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
            if (ex is CancellationException) throw ex
            MySchedulesSettings.crashlytics?.recordException(ex)
            when (ex) {
                is NoInternetConnectionException ->
                    emit(Result.failure(NoInternetConnectionException()))
                else ->
                    emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Has no 204 branch, so for calls routed through it a 204 counts as a 2xx success and emits
     * nothing when body() is null.
     */
    private suspend fun <T> FlowCollector<Result<T>>.callPost(req: Deferred<Response<T>>) {
        try {
            val response = req.await()
            // The error codes map to the same exceptions as in callGet; for example, 409 gives
            // ConflictException and 504 gives TimeoutException.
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
            // Cancellation leaves before logging, so only failures that do not come from
            // cancellation are recorded and mapped.
            if (ex is CancellationException) throw ex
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
