/*
 * Sends a schedule confirmation as a cold Flow that emits a Result for the call. The request
 * combines the caller's id and flow type with brand, regional and authorization values read from
 * MySchedulesSettings at collection time. Nothing is sent until the flow is collected, and each
 * new collection sends again. Every error caught inside runCatching is reported to crashlytics and
 * then mapped to a failure rather than thrown.
 */
package br.com.norleno.minhaagenda.data.repository

import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.domain.ConfirmationFlow
import br.com.norleno.minhaagenda.domain.ConfirmationRequest
import br.com.norleno.minhaagenda.exceptions.GenericException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun Repository.sendScheduleConfirmation(
    requestId: String,
    confirmationFlow: ConfirmationFlow?
): Flow<Result<Unit>> {
    return flow {
        val brandInitials = MySchedulesSettings.brandInitials
        val regional = MySchedulesSettings.regional
        // A null flow falls back to the CONFIRMATION value.
        val confirmationFlowString = confirmationFlow?.value ?: ConfirmationFlow.CONFIRMATION.value

        val request = ConfirmationRequest(
            requestId,
            brandInitials,
            regional,
            confirmationFlowString
        )

        emit(api.sendScheduleConfirmation(
            MySchedulesSettings.authorization,
            request
        ).runCatching {
            await()
                .code()
                .takeIf { it in 200..204 }
                ?.let {
                    Result.success(Unit)
                } ?: Result.failure<Unit>(GenericException())
        }.getOrElse {
            // Cancellation is rethrown so the collecting coroutine stops instead of emitting a
            // failure.
            if (it is CancellationException) throw it
            MySchedulesSettings.crashlytics?.recordException(it)
            // A no-connection error keeps its type as a new instance; any other error collapses to
            // GenericException.
            if (it is NoInternetConnectionException) {
                Result.failure<Unit>(NoInternetConnectionException())
            } else {
                Result.failure<Unit>(GenericException())
            }
        })
    }
}
