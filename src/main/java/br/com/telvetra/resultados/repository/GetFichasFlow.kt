/*
 * Loads one page of fichas for the current user from the results API and reports the outcome to a
 * flow collector as a Result. The page number becomes a 15-row offset, the request is awaited, and
 * each HTTP status or thrown error is turned into either a success list or a typed failure from
 * the core exceptions package.
 */
package br.com.telvetra.resultados.repository

import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.domain.Ficha
import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.telvetra.resultados.utils.BrandUtils
import br.com.norleno.core.exceptions.ExpiredTokenException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun Repository.fetchFichas(
    emitter: FlowCollector<Result<List<Ficha>>>,
    page: Int,
    token: String,
    dateFrom: String? = null,
    dateTo: String? = null,
    productName: String? = null
) {
    // Pages are 1-based with 15 rows each. Page 3 gives offset (3-1)*15 = 30, while page 1, 0 or a
    // negative page all give offset 0.
    var offset = 0
    if (page > 1) {
        offset = (page - 1) * 15
    }

    // The brand id is looked up but not passed on to the request
    ResultSettings.telvetraResultados.brandInitials?.let { BrandUtils.getArrayId(it) }
    // A null dateFrom is replaced by a fixed early date, which leaves the range open at the start.
    // dateTo and productName are sent as given, including null.
    api.results(
        token = token,
        userClientId = userId,
        limit = 15,
        offset = offset,
        dateFrom = dateFrom ?: "1900-01-01",
        dateTo = dateTo,
        productName = productName
    ).run {
        // Awaiting and every emit both sit inside this try, so an exception a collector throws
        // during emit is also caught below.
        try {
            val response = this.await()
            // Only the listed codes map to specific failures. Any other status, 206 included,
            // becomes GenericException.
            when (response.code()) {
                200 -> {
                    // A 200 with a null body emits nothing for this call.
                    response.body()?.let {
                        emitter.emit(Result.success(it))
                    }
                }
                204 -> emitter.emit(Result.failure(NoContentException()))
                401 -> {
                    // The error body text decides between an expired token and a plain
                    // unauthorized failure. Reading it with string() consumes the body.
                    if (response.errorBody()?.string()?.contains("Token expired") == true) emitter.emit(
                        Result.failure(
                            ExpiredTokenException()
                        )
                    )
                    else emitter.emit(Result.failure(UnauthorizedException()))
                }
                409 -> emitter.emit(Result.failure(ConflictException()))
                412 -> emitter.emit(Result.failure(
                    PreConditionException()
                ))
                500 -> {
                    emitter.emit(Result.failure(InternalServerErrorException()))
                }
                403 -> {
                    emitter.emit(Result.failure(ForbiddenException()))
                }
                404 -> {
                    emitter.emit(Result.failure(NotFoundException()))
                }
                else -> emitter.emit(Result.failure(GenericException()))
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown before logging, so it is never recorded or turned into a
            // failure Result.
            if (e is CancellationException) throw e
            ResultSettings.crashlytics?.recordException(e)
            // Both the core no-connection exception and a DNS failure map to a new
            // NoInternetConnectionException. Anything else becomes GenericException after being
            // recorded when crashlytics is set.
            if (e is NoInternetConnectionException || e is UnknownHostException) {
                emitter.emit(Result.failure(NoInternetConnectionException()))
            } else {
                emitter.emit(Result.failure(GenericException()))
            }
        }
    }
}
