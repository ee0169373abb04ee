/*
 * Requests a token for the given customer and contact ids and emits one Result describing the HTTP
 * outcome to the collector, using the same response flag and catch handling as the forgot-password
 * flow.
 */
package br.com.norleno.login.repository

import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.ServerErrorException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.login.LoginSettings
import br.com.norleno.login.domain.request.LoginValidateContactRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun LoginRepositoryV2.sendTokenByContactFlow(
    collector: FlowCollector<Result<Unit>>,
    customerId: Long?,
    contactId: Int?
) {
    var responseReceived = false
    try {
        // Read on each call, so a change in LoginSettings applies to the next request; null ids
        // are passed through unchecked.
        val brandInitials = LoginSettings.brandInitials
        val request = LoginValidateContactRequest(
            customerId,
            contactId,
            brandInitials
        )
        val response = api.sendTokenByContactAsync(request).await()
        responseReceived = true

        // There is no 412 branch here, so a 412 becomes GenericException(412, message), while 5xx
        // and 401 get their own types.
        when (response.code()) {
            204 -> collector.emit(Result.success(Unit))

            in 200..299 -> collector.emit(Result.success(Unit))

            in 500..599 -> {
                collector.emit(
                    Result.failure(ServerErrorException(response.code(), response.message()))
                )
            }

            401 -> collector.emit(
                Result.failure(UnauthorizedException(response.code(), response.message()))
            )

            else -> collector.emit(Result.failure(GenericException(response.code(), response.message())))
        }
    } catch (e: Throwable) {
        // Earlier failures are recorded when crash reporting is set, then emitted as a fresh
        // NoInternetConnectionException or GenericException without the original cause.
        if (responseReceived) throw e
        LoginSettings.crashlytics?.recordException(e)
        when (e) {
            is NoInternetConnectionException -> collector.emit(Result.failure(NoInternetConnectionException()))
            else -> collector.emit(Result.failure(GenericException()))
        }
    }
}
