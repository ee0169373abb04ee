/*
 * Wraps the schedule backend's Retrofit calls in cold Kotlin flows that emit Result values and
 * turn HTTP status codes and thrown errors into typed exceptions. Each public method builds its
 * request from shared MySchedulesSettings values (authorization, brand initials, regional) or from
 * explicit arguments. It then passes the request to a private helper, or handles it inline, which
 * awaits the response and maps it. Success codes emit Result.success with the body, listed error
 * codes emit Result.failure with a matching exception, and any other code becomes
 * GenericException. Thrown errors other than coroutine cancellation are recorded to crash
 * reporting before they are mapped, while cancellation is rethrown. Nothing runs until a flow is
 * collected, and each collection builds a new Deferred through the Api.
 */
package br.com.norleno.minhaagenda.data.repository

import android.util.Log

import br.com.norleno.core.exceptions.ExpiredTokenException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.data.api.Api
import br.com.norleno.minhaagenda.data.dto.LocationDto
import br.com.norleno.minhaagenda.data.dto.TicketDto
import br.com.norleno.minhaagenda.domain.CancelInfoResponse
import br.com.norleno.minhaagenda.domain.ConfirmationFlow
import br.com.norleno.minhaagenda.domain.PreparationInstruction
import br.com.norleno.minhaagenda.domain.ProceduresStatus
import br.com.norleno.minhaagenda.domain.Schedule
import br.com.norleno.minhaagenda.domain.ScheduleCancellation
import br.com.norleno.minhaagenda.domain.ScheduleFreeDemand
import br.com.norleno.minhaagenda.domain.ScheduleTokenResponse
import br.com.norleno.minhaagenda.domain.model.request.InternalReview
import br.com.norleno.minhaagenda.domain.model.request.ReviewResponse
import br.com.norleno.minhaagenda.domain.repository.IRepository
import br.com.norleno.minhaagenda.exceptions.ConflictException
import br.com.norleno.minhaagenda.exceptions.ForbiddenException
import br.com.norleno.minhaagenda.exceptions.GenericException
import br.com.norleno.minhaagenda.exceptions.InternalServerErrorException
import br.com.norleno.minhaagenda.exceptions.NoContentException
import br.com.norleno.minhaagenda.exceptions.NotFoundException
import br.com.norleno.minhaagenda.exceptions.PreConditionException
import br.com.norleno.minhaagenda.exceptions.UnauthorizedException

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Implements IRepository on top of Api. remoteConfig is read only by getShowInsuranceAuthEnabled,
 * and api is public, so callers can also reach the Api directly.
 */
class Repository(
    val api: Api,
    private val remoteConfig: FirebaseRemoteConfig
) : IRepository {

    companion object {
        /**
         * Shared by getInitDate and getEndDate, so both ends of the schedules window use the same
         * layout: four-digit year, two-digit month and two-digit day, joined by hyphens.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * The Deferred is created inside the flow block, so the request is only built when the flow is
     * collected. If api.getProceduresStatus itself throws, it does so before
     * makeCallGetProceduresStatus enters its try, and the exception reaches the collector instead
     * of a Result.
     */
    override suspend fun getProceduresStatus(callId: String): Flow<Result<ProceduresStatus>> = flow {
        val call = api.getProceduresStatus(MySchedulesSettings.authorization, callId)
        makeCallGetProceduresStatus(this, call)
    }

    /**
     * Only 200 with a body succeeds. Listed error codes map to their own exceptions, and any other
     * code, such as 201 or 504, becomes GenericException. A 200 whose body is null emits nothing,
     * so the collector sees the flow complete without a value.
     */
    private suspend fun makeCallGetProceduresStatus(
        collector: FlowCollector<Result<ProceduresStatus>>,
        req: Deferred<Response<ProceduresStatus>>
    ) {
        try {
            val response = req.await()
            // Kotlin's when takes the first branch that matches. Every branch here is a single
            // constant, so their order has no effect.
            when (response.code()) {
                200 -> {
                    response.body()?.let {
                        collector.emit(Result.success(it))
                    }
                }
                204 -> {
                    collector.emit(Result.failure(NoContentException()))
                }
                401 -> {
                    // errorBody().string() consumes the error stream. The substring check is
                    // case-sensitive, so only the exact text "Token expired" yields
                    // ExpiredTokenException, and every other 401 yields UnauthorizedException.
                    val str = response.errorBody()?.string()
                    if (str?.contains("Token expired") == true) {
                        collector.emit(Result.failure(ExpiredTokenException()))
                    } else {
                        collector.emit(Result.failure(UnauthorizedException()))
                    }
                }
                409 -> {
                    collector.emit(Result.failure(ConflictException()))
                }
                412 -> {
                    collector.emit(Result.failure(PreConditionException()))
                }
                500 -> {
                    collector.emit(Result.failure(InternalServerErrorException()))
                }
                403 -> {
                    collector.emit(Result.failure(ForbiddenException()))
                }
                404 -> {
                    collector.emit(Result.failure(NotFoundException()))
                }
                else -> {
                    collector.emit(Result.failure(GenericException()))
                }
            }

        } catch (t: Throwable) {
            // Cancellation is rethrown before the generic handling below. Without this, a
            // cancelled collection would be recorded as a crash and reported as GenericException
            // instead of ending normally.
            if (t is CancellationException) throw t
            // Every other throwable is recorded before it is mapped. Only NoInternetConnectionException
            // keeps its type, as a new instance. All other causes reach the collector as
            // GenericException, so the original cause is visible only in the crash report.
            MySchedulesSettings.crashlytics?.recordException(t)
            when (t) {
                is NoInternetConnectionException -> collector.emit(Result.failure(NoInternetConnectionException()))
                else -> collector.emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Brand initials and regional are read from MySchedulesSettings when the flow is collected,
     * not when getCancelInfo is called. Settings changed in between therefore affect the request.
     */
    override suspend fun getCancelInfo(callId: String): Flow<Result<CancelInfoResponse>> = flow {
        val call = api.getCancelInfo(
            MySchedulesSettings.authorization,
            callId,
            MySchedulesSettings.brandInitials,
            MySchedulesSettings.regional
        )
        makeCallGetCancel(this, call)
    }

    /**
     * Uses the same status mapping as makeCallGetProceduresStatus, including the "Token expired"
     * check on 401. A 504 and every 2xx other than 200 become GenericException.
     */
    private suspend fun makeCallGetCancel(
        collector: FlowCollector<Result<CancelInfoResponse>>,
        req: Deferred<Response<CancelInfoResponse>>
    ) {
        try {
            val response = req.await()
            when (response.code()) {
                200 -> {
                    response.body()?.let {
                        collector.emit(Result.success(it))
                    }
                }
                204 -> {
                    collector.emit(Result.failure(NoContentException()))
                }
                401 -> {
                    val str = response.errorBody()?.string()
                    if (str?.contains("Token expired") == true) {
                        collector.emit(Result.failure(ExpiredTokenException()))
                    } else {
                        collector.emit(Result.failure(UnauthorizedException()))
                    }
                }
                409 -> {
                    collector.emit(Result.failure(ConflictException()))
                }
                412 -> {
                    collector.emit(Result.failure(PreConditionException()))
                }
                500 -> {
                    collector.emit(Result.failure(InternalServerErrorException()))
                }
                403 -> {
                    collector.emit(Result.failure(ForbiddenException()))
                }
                404 -> {
                    collector.emit(Result.failure(NotFoundException()))
                }
                else -> {
                    collector.emit(Result.failure(GenericException()))
                }
            }

        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            // Crash reporting is optional. When crashlytics is null, the error is mapped but not
            // recorded.
            MySchedulesSettings.crashlytics?.recordException(t)
            when (t) {
                is NoInternetConnectionException -> collector.emit(Result.failure(NoInternetConnectionException()))
                else -> collector.emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Asks for schedules from today through one month ahead, with both dates computed at
     * collection time. type is "Fisico" only when isPhysicalSchedule is exactly true; both false
     * and null send null.
     */
    override suspend fun getSchedules(
        clientId: String,
        deviceId: String
    ): Flow<Result<List<Schedule>>> = flow {
        val call = api.getSchedules(
            token = MySchedulesSettings.authorization,
            personId = clientId,
            brandId = MySchedulesSettings.brandInitials,
            startDate = getInitDate(),
            endDate = getEndDate(),
            type = if (MySchedulesSettings.isPhysicalSchedule == true) "Fisico" else null,
            regional = MySchedulesSettings.regional,
            deviceId = deviceId
        )
        // makeCall is generic over the list element type, so this one helper serves both Schedule
        // and ScheduleFreeDemand lists.
        makeCall(this, call)
    }

    /**
     * Unlike getSchedules, this sends no date window, type or device id, only token, person, brand
     * and regional.
     */
    override suspend fun getSchedulesFreeDemand(clientId: String): Flow<Result<List<ScheduleFreeDemand>>> = flow {
        val call = api.getSchedulesFreeDemand(
            token = MySchedulesSettings.authorization,
            personId = clientId,
            brandId = MySchedulesSettings.brandInitials,
            regional = MySchedulesSettings.regional
        )
        makeCall(this, call)
    }

    /**
     * Token, brand and regional come from the arguments instead of MySchedulesSettings, so the
     * caller chooses the credentials. The response is mapped inline rather than by a helper, and
     * building the Deferred happens outside the try.
     */
    override suspend fun checkUserLocationForCheckIn(
        token: String,
        lat: String,
        lon: String,
        brandInitials: String,
        regional: String,
        unitId: String
    ): Flow<Result<LocationDto>> = flow {
        val call = api.checkUserLocation(
            token = token,
            lat = lat,
            lon = lon,
            brandInitials = brandInitials,
            regional = regional,
            unitId = unitId
        )

        try {
            // await suspends until the request completes. Exceptions it throws, such as
            // NoInternetConnectionException, are handled by the catch below.
            val response = call.await()
            // Order matters here. 204 is matched before the 200..299 range, so 204 yields
            // NoContentException and any other 2xx with a body succeeds. If the range came first,
            // 204 would reach the success branch, where a null body emits nothing.
            when (response.code()) {
                204 -> {
                    emit(Result.failure(NoContentException()))
                }

                409 -> {
                    emit(Result.failure(ConflictException()))
                }

                403 -> {
                    emit(Result.failure(ForbiddenException()))
                }

                404 -> {
                    emit(Result.failure(NotFoundException()))
                }

                500 -> {
                    emit(Result.failure(InternalServerErrorException()))
                }

                504 -> {
                    // A 504 maps to java.util.concurrent.TimeoutException, a JDK class rather than
                    // one of the module's exceptions, so collectors must test for that type.
                    emit(Result.failure(TimeoutException()))
                }

                401 -> {
                    // This call has no "Token expired" check, so an expired token here arrives as
                    // UnauthorizedException, never ExpiredTokenException.
                    emit(Result.failure(UnauthorizedException()))
                }

                412 -> {
                    emit(Result.failure(PreConditionException()))
                }

                in 200..299 -> {
                    response.body()?.let {
                        emit(Result.success(it))
                    }
                }

                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            MySchedulesSettings.crashlytics?.recordException(t)
            when (t) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Sends the TicketDto and expects one back. Token, brand and regional are supplied by the
     * caller.
     */
    override suspend fun generateScheduleTicket(
        token: String,
        scheduleId: String,
        unitCode: String,
        brandInitials: String,
        regional: String,
        data: TicketDto
    ): Flow<Result<TicketDto>> = flow {
        val call = api.generateScheduleTicket(
            token = token,
            scheduleId = scheduleId,
            unitCode = unitCode,
            brandInitials = brandInitials,
            regional = regional,
            data = data
        )

        try {
            val response = call.await()
            // There is no 204 branch, so a 204 falls into 200..299. Retrofit gives a null body for
            // 204, and the flow then completes without emitting.
            when (response.code()) {
                409 -> {
                    emit(Result.failure(ConflictException()))
                }

                403 -> {
                    emit(Result.failure(ForbiddenException()))
                }

                404 -> {
                    emit(Result.failure(NotFoundException()))
                }

                500 -> {
                    emit(Result.failure(InternalServerErrorException()))
                }

                504 -> {
                    emit(Result.failure(TimeoutException()))
                }

                401 -> {
                    // Only 401 responses are checked for the expired-token marker. Other codes
                    // carry no distinction between expired and invalid credentials.
                    val str = response.errorBody()?.string()
                    if (str?.contains("Token expired") == true) {
                        emit(Result.failure(ExpiredTokenException()))
                    } else {
                        emit(Result.failure(UnauthorizedException()))
                    }
                }

                412 -> {
                    emit(Result.failure(PreConditionException()))
                }

                in 200..299 -> {
                    response.body()?.let {
                        emit(Result.success(it))
                    }
                }

                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            MySchedulesSettings.crashlytics?.recordException(t)
            when (t) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Generic mapping for POST-style responses. Any 2xx with a body succeeds, 401 separates
     * expired tokens from other failures, and 504 becomes TimeoutException. A 204 is not
     * special-cased, so with a null body nothing is emitted.
     */
    private suspend fun <T> callPost(collector: FlowCollector<Result<T>>, req: Deferred<Response<T>>) {
        try {
            val response = req.await()
            when (response.code()) {
                409 -> {
                    collector.emit(Result.failure(ConflictException()))
                }

                403 -> {
                    collector.emit(Result.failure(ForbiddenException()))
                }

                404 -> {
                    collector.emit(Result.failure(NotFoundException()))
                }

                500 -> {
                    collector.emit(Result.failure(InternalServerErrorException()))
                }

                504 -> {
                    collector.emit(Result.failure(TimeoutException()))
                }

                401 -> {
                    val str = response.errorBody()?.string()
                    if (str?.contains("Token expired") == true) {
                        collector.emit(Result.failure(ExpiredTokenException()))
                    } else {
                        collector.emit(Result.failure(UnauthorizedException()))
                    }
                }

                412 -> {
                    collector.emit(Result.failure(PreConditionException()))
                }

                in 200..299 -> {
                    response.body()?.let {
                        collector.emit(Result.success(it))
                    }
                }

                else -> {
                    collector.emit(Result.failure(GenericException()))
                }
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            MySchedulesSettings.crashlytics?.recordException(t)
            when (t) {
                is NoInternetConnectionException -> collector.emit(Result.failure(NoInternetConnectionException()))
                else -> collector.emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Generic mapping for GET-style responses. It differs from callPost in two ways: 204 becomes
     * NoContentException before the 2xx range is tried, and 401 is always UnauthorizedException
     * without reading the error body.
     */
    private suspend fun <T> callGet(collector: FlowCollector<Result<T>>, req: Deferred<Response<T>>) {
        try {
            val response = req.await()
            when (response.code()) {
                204 -> {
                    collector.emit(Result.failure(NoContentException()))
                }
                409 -> {
                    collector.emit(Result.failure(ConflictException()))
                }

                403 -> {
                    collector.emit(Result.failure(ForbiddenException()))
                }

                404 -> {
                    collector.emit(Result.failure(NotFoundException()))
                }

                500 -> {
                    collector.emit(Result.failure(InternalServerErrorException()))
                }

                504 -> {
                    collector.emit(Result.failure(TimeoutException()))
                }

                401 -> {
                    collector.emit(Result.failure(UnauthorizedException()))
                }

                412 -> {
                    collector.emit(Result.failure(PreConditionException()))
                }

                in 200..299 -> {
                    response.body()?.let {
                        collector.emit(Result.success(it))
                    }
                }

                else -> {
                    collector.emit(Result.failure(GenericException()))
                }
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            MySchedulesSettings.crashlytics?.recordException(t)
            when (t) {
                is NoInternetConnectionException -> collector.emit(Result.failure(NoInternetConnectionException()))
                else -> collector.emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Maps list responses. Only 200 counts as success, and 504 is not special-cased. A 201 or any
     * other 2xx except 204 becomes GenericException, as does any unlisted code.
     */
    private suspend fun <T> makeCall(
        collector: FlowCollector<Result<List<T>>>,
        req: Deferred<Response<List<T>>>
    ) {
        try {
            val response = req.await()
            when (response.code()) {
                200 -> {
                    response.body()?.let {
                        // On every successful collection, the whole list is serialized with a new
                        // Gson instance and written to the debug log under the ScheduleLog tag
                        // before it is emitted.
                        Log.d("ScheduleLog:", Gson().toJson(it).toString())
                        collector.emit(Result.success(it))
                    }
                }
                204 -> {
                    collector.emit(Result.failure(NoContentException()))
                }
                401 -> {
                    val str = response.errorBody()?.string()
                    if (str?.contains("Token expired") == true) {
                        collector.emit(Result.failure(ExpiredTokenException()))
                    } else {
                        collector.emit(Result.failure(UnauthorizedException()))
                    }
                }
                409 -> {
                    collector.emit(Result.failure(ConflictException()))
                }
                412 -> {
                    collector.emit(Result.failure(PreConditionException()))
                }
                500 -> {
                    collector.emit(Result.failure(InternalServerErrorException()))
                }
                403 -> {
                    collector.emit(Result.failure(ForbiddenException()))
                }
                404 -> {
                    collector.emit(Result.failure(NotFoundException()))
                }
                else -> {
                    collector.emit(Result.failure(GenericException()))
                }
            }

        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            MySchedulesSettings.crashlytics?.recordException(t)
            when (t) {
                is NoInternetConnectionException -> collector.emit(Result.failure(NoInternetConnectionException()))
                else -> collector.emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Chooses the endpoint from isPreparationV2. Only true selects the V2 call, which also sends
     * client id, brand initials and regional. Both false and null use the original call, which
     * sends token, schedule id and type.
     */
    override suspend fun getPreparation(
        scheduleId: String,
        type: String
    ): Flow<Result<PreparationInstruction>> = flow {
        val result = when (MySchedulesSettings.isPreparationV2) {
            true -> api.getPreparationInstructionV2(
                MySchedulesSettings.authorization,
                scheduleId,
                type,
                MySchedulesSettings.clientId,
                MySchedulesSettings.brandInitials,
                MySchedulesSettings.regional
            )

            else -> api.getPreparationInstruction(MySchedulesSettings.authorization, scheduleId, type)
        }

        // The request is built here, before callPreparation's try, so an exception from either api
        // method reaches the collector unmapped.
        callPreparation(this, result)
    }

    /**
     * Only 200 with a body succeeds. A 504 becomes TimeoutException, and a 401 is always
     * UnauthorizedException because the error body is never read.
     */
    private suspend fun callPreparation(
        collector: FlowCollector<Result<PreparationInstruction>>,
        req: Deferred<Response<PreparationInstruction>>
    ) {
        try {
            val response = req.await()
            when (response.code()) {
                200 -> {
                    response.body()?.let {
                        collector.emit(Result.success(it))
                    }
                }
                204 -> {
                    collector.emit(Result.failure(NoContentException()))
                }
                401 -> {
                    collector.emit(Result.failure(UnauthorizedException()))
                }
                409 -> {
                    collector.emit(Result.failure(ConflictException()))
                }
                412 -> {
                    collector.emit(Result.failure(PreConditionException()))
                }
                500 -> {
                    collector.emit(Result.failure(InternalServerErrorException()))
                }
                504 -> {
                    collector.emit(Result.failure(TimeoutException()))
                }
                403 -> {
                    collector.emit(Result.failure(ForbiddenException()))
                }
                404 -> {
                    collector.emit(Result.failure(NotFoundException()))
                }
                else -> {
                    collector.emit(Result.failure(GenericException()))
                }
            }

        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            MySchedulesSettings.crashlytics?.recordException(t)
            when (t) {
                is NoInternetConnectionException -> collector.emit(Result.failure(NoInternetConnectionException()))
                else -> collector.emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Sends the ScheduleCancellation through api.deleteSchedule. The result carries only Unit, so
     * no response body is read.
     */
    override suspend fun cancelSchedule(scheduleCancellation: ScheduleCancellation): Flow<Result<Unit>> = flow {
        val call = api.deleteSchedule(MySchedulesSettings.authorization, scheduleCancellation)
        callCancellation(this, call)
    }

    private suspend fun callCancellation(
        collector: FlowCollector<Result<Unit>>,
        req: Deferred<Response<Unit>>
    ) {
        try {
            val response = req.await()
            // Any code from 200 through 204 counts as success whatever the body holds, so 204 is
            // accepted. Codes 205 to 299 fall through to GenericException.
            when (response.code()) {
                in 200..204 -> {
                    collector.emit(Result.success(Unit))
                }

                403 -> {
                    collector.emit(Result.failure(ForbiddenException()))
                }

                404 -> {
                    collector.emit(Result.failure(NotFoundException()))
                }

                409 -> {
                    collector.emit(Result.failure(ConflictException()))
                }

                500 -> {
                    collector.emit(Result.failure(InternalServerErrorException()))
                }

                401 -> {
                    collector.emit(Result.failure(UnauthorizedException()))
                }

                412 -> {
                    collector.emit(Result.failure(PreConditionException()))
                }

                else -> {
                    collector.emit(Result.failure(GenericException()))
                }
            }

        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            MySchedulesSettings.crashlytics?.recordException(t)
            when (t) {
                is NoInternetConnectionException -> collector.emit(Result.failure(NoInternetConnectionException()))
                else -> collector.emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Requests a token for the customer using the shared authorization and brand initials.
     * Regional is not sent.
     */
    override suspend fun requestScheduleToken(customerId: String): Flow<Result<ScheduleTokenResponse>> = flow {
        val call = api.requestScheduleToken(MySchedulesSettings.authorization, customerId, MySchedulesSettings.brandInitials)
        callScheduleToken(this, call)
    }

    private suspend fun callScheduleToken(
        collector: FlowCollector<Result<ScheduleTokenResponse>>,
        req: Deferred<Response<ScheduleTokenResponse>>
    ) {
        try {
            val response = req.await()
            // Codes 200 through 204 are accepted, but the value comes from the body. A 204, whose
            // body Retrofit leaves null, therefore emits nothing.
            when (response.code()) {
                in 200..204 -> {
                    response.body()?.let {
                        collector.emit(Result.success(it))
                    }
                }

                403 -> {
                    collector.emit(Result.failure(ForbiddenException()))
                }

                404 -> {
                    collector.emit(Result.failure(NotFoundException()))
                }

                409 -> {
                    collector.emit(Result.failure(ConflictException()))
                }

                500 -> {
                    collector.emit(Result.failure(InternalServerErrorException()))
                }

                401 -> {
                    collector.emit(Result.failure(UnauthorizedException()))
                }

                412 -> {
                    collector.emit(Result.failure(PreConditionException()))
                }

                else -> {
                    collector.emit(Result.failure(GenericException()))
                }
            }

        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            MySchedulesSettings.crashlytics?.recordException(t)
            when (t) {
                is NoInternetConnectionException -> collector.emit(Result.failure(NoInternetConnectionException()))
                else -> collector.emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * The named argument confirmationFlow does not match this function's parameter name, flow. The
     * call therefore resolves to another sendScheduleConfirmation overload, passing requestId and
     * the ConfirmationFlow through unchanged.
     */
    override suspend fun sendScheduleConfirmation(
        requestId: String,
        flow: ConfirmationFlow?
    ): Flow<Result<Unit>> = sendScheduleConfirmation(requestId, confirmationFlow = flow)

    /**
     * api.downloadPdf returns a Response directly, with no Deferred, and it is called inside the
     * try, so errors raised while making the call are caught and mapped too. Status codes are not
     * told apart: any failure becomes GenericException.
     */
    override suspend fun downloadPdf(url: String): Flow<Result<ResponseBody>> = flow {
        try {
            val result = api.downloadPdf(url)
            // isSuccessful covers codes 200 to 299. A 204 with no body passes this test, then
            // meets the null check and becomes GenericException.
            if (result.isSuccessful) {
                if (result.body() != null) {
                    emit(Result.success(result.body()!!))
                } else {
                    emit(Result.failure(GenericException()))
                }
            } else {
                emit(Result.failure(GenericException()))
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            MySchedulesSettings.crashlytics?.recordException(t)
            when (t) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Formats today's date in the device's time zone and default locale. A new SimpleDateFormat is
     * created on every call because the class is not thread-safe, which keeps concurrent
     * collections from sharing one instance.
     */
    private fun getInitDate(): String {
        val sdf = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        return sdf.format(Date())
    }

    /**
     * End of the schedules query window, one month after today, formatted the same way as
     * getInitDate.
     */
    private fun getEndDate(): String {
        val calendar = Calendar.getInstance()
        // Calendar.add with MONTH keeps the day of the month and clamps it when the next month is
        // shorter. For example, the 31st of a month followed by a 30-day month gives the 30th.
        calendar.add(Calendar.MONTH, 1)
        val endDate = Date(calendar.timeInMillis)
        val sdf = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        return sdf.format(endDate)
    }

    /**
     * No authorization from MySchedulesSettings is sent, only the review itself. The Deferred is
     * built before the try, so an exception from api.sendInternalReview reaches the collector
     * unmapped.
     */
    override suspend fun sendInternalReview(review: InternalReview): Flow<Result<ReviewResponse>> = flow {
        val res = api.sendInternalReview(review)
        try {
            val response = res.await()
            // Same mapping as callGet: 204 becomes NoContentException, 401 is always
            // UnauthorizedException, 504 becomes TimeoutException, and any other 2xx with a body
            // succeeds.
            when (response.code()) {
                204 -> {
                    emit(Result.failure(NoContentException()))
                }
                409 -> {
                    emit(Result.failure(ConflictException()))
                }

                403 -> {
                    emit(Result.failure(ForbiddenException()))
                }

                404 -> {
                    emit(Result.failure(NotFoundException()))
                }

                500 -> {
                    emit(Result.failure(InternalServerErrorException()))
                }

                504 -> {
                    emit(Result.failure(TimeoutException()))
                }

                401 -> {
                    emit(Result.failure(UnauthorizedException()))
                }

                412 -> {
                    emit(Result.failure(PreConditionException()))
                }

                in 200..299 -> {
                    response.body()?.let {
                        emit(Result.success(it))
                    }
                }

                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            MySchedulesSettings.crashlytics?.recordException(t)
            when (t) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }

    /**
     * Reads the remote config key at collection time and always ends in Result.success.
     * String.toBoolean returns true only for "true" in any letter case, so any other text gives
     * false.
     */
    override suspend fun getShowInsuranceAuthEnabled(): Flow<Result<Boolean>> = flow {
        var showInsuranceAuth = false
        try {
            // Any exception from remote config is swallowed, and the flag keeps its default of
            // false.
            showInsuranceAuth = remoteConfig.getString("showInsuranceAuth").toBoolean()
        } catch (e: Exception) {
            // do nothing
        }
        // Runs outside the try, so one success value is emitted even when the read failed.
        emit(Result.success(showInsuranceAuth))
    }
}
