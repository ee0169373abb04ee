/*
 * Defines the schedule-side contract: listing schedules, preparation instructions, cancellation
 * and confirmation, ticket generation, location checks for check-in, reviews, PDF download and
 * token requests. Each function suspends and returns a Flow of Result, so callers collect the flow
 * and branch on success or failure. Some results use the data-layer types LocationDto and
 * TicketDto rather than domain types.
 */
package br.com.norleno.minhaagenda.domain.repository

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

import kotlinx.coroutines.flow.Flow

import okhttp3.ResponseBody

interface IRepository {
    suspend fun getSchedules(clientId: String, deviceId: String): Flow<Result<List<Schedule>>>
    suspend fun getSchedulesFreeDemand(clientId: String): Flow<Result<List<ScheduleFreeDemand>>>
    suspend fun getPreparation(scheduleId: String, type: String): Flow<Result<PreparationInstruction>>
    suspend fun cancelSchedule(scheduleCancellation: ScheduleCancellation): Flow<Result<Unit>>
    /**
     * flow defaults to null, so callers may send a confirmation with only the request id.
     */
    suspend fun sendScheduleConfirmation(requestId: String, flow: ConfirmationFlow? = null): Flow<Result<Unit>>
    /**
     * The ticket body goes out as a TicketDto and the reply comes back in the same type.
     */
    suspend fun generateScheduleTicket(
        token: String,
        scheduleId: String,
        unitCode: String,
        brandInitials: String,
        regional: String,
        data: TicketDto
    ): Flow<Result<TicketDto>>

    suspend fun getProceduresStatus(callId: String): Flow<Result<ProceduresStatus>>
    suspend fun checkUserLocationForCheckIn(
        token: String,
        lat: String,
        lon: String,
        brandInitials: String,
        regional: String,
        unitId: String
    ): Flow<Result<LocationDto>>

    suspend fun sendInternalReview(review: InternalReview): Flow<Result<ReviewResponse>>
    /**
     * Returns the raw okhttp3 ResponseBody for the given url; it is Closeable and the reader must
     * close it.
     */
    suspend fun downloadPdf(url: String): Flow<Result<ResponseBody>>
    suspend fun getCancelInfo(callId: String): Flow<Result<CancelInfoResponse>>
    suspend fun getShowInsuranceAuthEnabled(): Flow<Result<Boolean>>
    suspend fun requestScheduleToken(customerId: String): Flow<Result<ScheduleTokenResponse>>
}
