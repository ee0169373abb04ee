package br.com.norleno.minhaagenda.data.repository

import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.domain.CustomerResponsible
import br.com.norleno.minhaagenda.domain.Relationship
import br.com.norleno.minhaagenda.domain.repository.CheckInRepository
import br.com.norleno.minhaagenda.exceptions.ConflictException
import br.com.norleno.minhaagenda.exceptions.ForbiddenException
import br.com.norleno.minhaagenda.exceptions.GenericException
import br.com.norleno.minhaagenda.exceptions.InternalServerErrorException
import br.com.norleno.minhaagenda.exceptions.NoContentException
import br.com.norleno.minhaagenda.exceptions.NotFoundException
import br.com.norleno.minhaagenda.exceptions.PreConditionException
import br.com.norleno.minhaagenda.exceptions.UnauthorizedException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import java.util.concurrent.TimeoutException

class CheckInRepositoryImpl : CheckInRepository {

    /**
     * Emits at most one Result per collection: success with the list, or failure with an exception
     * picked by HTTP status. A 2xx with no body completes with no emission.
     */
    override suspend fun getRelationships(
        token: String
    ): Flow<Result<List<Relationship>>> {
        return flow {
            // Built outside the try, so an exception thrown here is not caught or recorded and
            // reaches the collector.
            val request = api.getRelationshipList(token)
            try {
                val response = request.await()

                // Each HTTP status is turned into a success or a matching failure.
                when (response.code()) {
                    // Must stay above the 2xx range, because when takes the first match and 204
                    // would otherwise fall into it.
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
                    // A gateway timeout is reported with the same exception type as a client-side
                    // timeout.
                    504 -> emit(Result.failure(TimeoutException()))
                    401 -> emit(Result.failure(UnauthorizedException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (e: Throwable) {
                // Every caught error is recorded before mapping, when crashlytics is set; the
                // emitted exception never carries the original cause.
                MySchedulesSettings.crashlytics?.recordException(e)
                if (e is NoInternetConnectionException)
                    emit(Result.failure(NoInternetConnectionException()))
                else
                    emit(Result.failure(GenericException()))
            }
        }
    }

    override suspend fun getResponsibleByCpf(
        cpf: String,
        birthdate: String,
        token: String
    ): Flow<Result<CustomerResponsible>> {
        return flow {
            // The token goes first here, unlike this method's own parameter order.
            val request = api.getResponsibleByCpf(token, cpf, birthdate)
            try {
                val response = request.await()

                when (response.code()) {
                    // Must stay above the 2xx range, for the same reason as in getRelationships.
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
                MySchedulesSettings.crashlytics?.recordException(e)
                if (e is NoInternetConnectionException)
                    emit(Result.failure(NoInternetConnectionException()))
                else
                    emit(Result.failure(GenericException()))
            }
        }
    }

}
