/*
 * Sends a fraud-consent request through the repository's retrofit service and reports the outcome
 * to a flow collector as a Result. The HTTP status becomes either a success or one of the core
 * exception types. Any exception thrown while awaiting the response or while emitting is turned
 * into a no-internet failure or a generic failure.
 */
package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.domain.FraudConsentRequest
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

internal suspend fun RetrofitRepository.postConsentFraudFlow(
    customerId: String,
    flowCollector: FlowCollector<Result<Unit>>
) {

    val fraudRequest = FraudConsentRequest(
        BuildConfig.BRAND, customerId.takeIf {
            customerId.isNotEmpty()
        }
    )

    // Emissions happen inside the guarded block, so a failing emit is also reported as an error
    retrofit.postConsentFraud(fraudRequest).runCatching {
        val response = await()
        // The range branch is checked first, so 200 and 201 count as success, while 204 falls to
        // its own NoContentException branch below.
        when (response.code()) {
            in 200..201 -> {
                // A 200 or 201 response with a null body emits nothing, so the collector receives
                // no value for this call.
                response.body()?.let { body ->
                    flowCollector.emit(Result.success(body))
                }
            }

            401 -> flowCollector.emit(Result.failure(UnauthorizedException()))
            403 -> flowCollector.emit(Result.failure(ForbiddenException()))
            404 -> flowCollector.emit(Result.failure(NotFoundException()))
            412 -> flowCollector.emit(Result.failure(PreConditionException()))
            409 -> flowCollector.emit(Result.failure(ConflictException()))
            500 -> flowCollector.emit(Result.failure(InternalServerErrorException()))
            204 -> flowCollector.emit(Result.failure(NoContentException()))
            else -> flowCollector.emit(Result.failure(GenericException()))
        }
    }.onFailure {
        // Each thrown error, whether from await or from emit, leads to one more failure emission.
        // A no-internet error is re-created as a new instance rather than passed through.
        when (it) {
            // Handle network failure
            is NoInternetConnectionException -> flowCollector.emit(Result.failure(NoInternetConnectionException()))
            // Handle other type of error
            else -> flowCollector.emit(Result.failure(GenericException()))
        }
    }
}
