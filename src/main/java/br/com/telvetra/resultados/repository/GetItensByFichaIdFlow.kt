/*
 * Loads one 15-row page of items for a file id, optionally filtered by health professional, and
 * emits the outcome to a flow collector as a Result. Only the await is guarded. A failure while
 * awaiting is mapped to a network or generic failure and ends the call, while status handling runs
 * outside the try.
 */
package br.com.telvetra.resultados.repository

import br.com.telvetra.resultados.ResultSettings
import br.com.telvetra.resultados.domain.ItemFicha
import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun Repository.fetchItensByFichaId(
    emitter: FlowCollector<Result<List<ItemFicha>>>,
    page: Int,
    token: String,
    id: String,
    idProfessional: Int?
) {
    // Paging is 1-based: page 2 gives offset 15, and page 1 or below gives 0.
    var offset = 0
    if (page > 1) {
        offset = (page - 1) * 15
    }
    api.itens(
        token = token,
        fileId = id,
        limit = 15,
        offset = offset,
        healthProfessionalId = idProfessional
    ).run {
        // Because only await is guarded, an exception thrown from a later emit propagates to the
        // caller instead of being converted.
        val response = try {
            this.await()
        } catch (e: Throwable) {
            // Cancellation is rethrown untouched; other errors are recorded when crashlytics is
            // set.
            if (e is CancellationException) throw e
            ResultSettings.crashlytics?.recordException(e)
            if (e is NoInternetConnectionException || e is UnknownHostException) {
                emitter.emit(Result.failure(NoInternetConnectionException()))
            } else {
                emitter.emit(Result.failure(GenericException()))
            }
            // Leaves the run block once the failure is emitted, so the status dispatch below only
            // runs with a received response.
            return@run
        }
        when (response.code()) {
            // 200 and 206 are handled alike. A null body emits nothing, a null or empty itens list
            // becomes NoContentException, and otherwise the list is emitted.
            200 -> {
                response.body()?.let { body ->
                    if (body.itens.isNullOrEmpty()) emitter.emit(Result.failure(NoContentException()))
                    else emitter.emit(Result.success(body.itens))
                }
            }
            206 -> {
                response.body()?.let { body ->
                    if (body.itens.isNullOrEmpty()) emitter.emit(Result.failure(NoContentException()))
                    else emitter.emit(Result.success(body.itens))
                }
            }
            204 -> emitter.emit(Result.failure(NoContentException()))
            // Every 401 maps to UnauthorizedException, and no expired-token check is made on this
            // endpoint.
            401 -> emitter.emit(Result.failure(UnauthorizedException()))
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
    }
}
