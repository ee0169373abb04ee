/*
 * Marks a notification as read or unread by sending a one-key map through the retrofit service,
 * then emits at most one Result to the collector. The status code, or any exception from awaiting,
 * is first folded into a nullable Result. That value is emitted only afterwards, outside the
 * guarded block.
 */
package br.com.norleno.appdofuturo.data

import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RetrofitRepository.readNotificationFlow(
    isReadNotification: Boolean,
    notificationId: String,
    customerId: String,
    flowCollector: FlowCollector<Result<Unit>>
) {

    // The request body is a map with the single key "read", for example read=true when
    // isReadNotification is true.
    val readNotification = mapOf("read" to isReadNotification)
    // Only the call and its mapping are guarded; the one emit below is outside, so an error thrown
    // by the collector reaches it unchanged.
    val result: Result<Unit>? = retrofit.readNotification(notificationId, customerId, readNotification).runCatching {
        val response = await()
        when (response.code()) {
            // Both 200 and 206 count as success here, while 201 is not listed and falls to
            // GenericException.
            200, 206 -> {
                // A success code with a null body yields a null result, so the final step emits
                // nothing.
                response.body()?.let { body ->
                    Result.success(body)
                }
            }
            204 -> Result.failure(NoContentException())
            412 -> Result.failure(PreConditionException())
            404 -> Result.failure(NotFoundException())
            409 -> Result.failure(ConflictException())
            401 -> Result.failure(UnauthorizedException())
            403 -> Result.failure(ForbiddenException())
            500 -> Result.failure(InternalServerErrorException())
            else -> Result.failure(GenericException())
        }
    }.getOrElse {
        // A no-internet error is re-created as a new instance, and any other failure from the call
        // becomes a GenericException.
        when (it) {
            // Handle network failure
            is NoInternetConnectionException -> Result.failure(NoInternetConnectionException())
            // Handle other type of error
            else -> Result.failure(GenericException())
        }
    }
    result?.let { flowCollector.emit(it) }
}
