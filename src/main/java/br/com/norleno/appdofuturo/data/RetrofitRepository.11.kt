package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.domain.Vaccination
import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.minhaagenda.domain.ScheduleTokenResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Flow-returning calls that fetch the vaccination card and the digital
// schedule token, turning HTTP codes and errors into Result values.
class RetrofitRepository(private val retrofit: IApi) : IRetrofitRepository {

    /**
     * The flow is cold, so the request runs again each time it is collected. Codes that are not
     * listed map to GenericException.
     */
    override suspend fun getVaccinationCard(customerId: String): Flow<Result<List<Vaccination>>> {
        return flow {
            runCatching {
                with(retrofit.getVaccinationCard(customerId).await()) {
                    when (this.code()) {
                        // A 2xx reply with a null body reaches no emit, so the flow completes
                        // without emitting any value. Collectors must handle that case.
                        200, 201 -> body()?.let { emit(Result.success(it)) }
                        // A partial-content reply counts as success, the same as 200 and 201.
                        206 -> body()?.let { emit(Result.success(it)) }
                        204 -> emit(Result.failure(NoContentException()))
                        401 -> emit(Result.failure(UnauthorizedException()))
                        403 -> emit(Result.failure(ForbiddenException()))
                        404 -> emit(Result.failure(NotFoundException()))
                        409 -> emit(Result.failure(ConflictException()))
                        412 -> emit(Result.failure(PreConditionException()))
                        500 -> emit(Result.failure(InternalServerErrorException()))
                        else -> emit(Result.failure(GenericException()))
                    }
                }
            }.onFailure {
                // An exception thrown in this block becomes a failure Result. Only
                // NoInternetConnectionException keeps its type, as a new instance. Anything else
                // becomes GenericException without the original cause.
                when (it) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }
    }

    override suspend fun getDigitalScheduleToken(customerId: String): Flow<Result<ScheduleTokenResponse>> {
        return flow {
            runCatching {
                with(retrofit.getDigitalScheduleToken(customerId, "FM").await()) {
                    when (this.code()) {
                        // The mapping is the same as in getVaccinationCard, so a null 2xx body
                        // emits nothing here too.
                        200, 201 -> body()?.let { emit(Result.success(it)) }
                        206 -> body()?.let { emit(Result.success(it)) }
                        204 -> emit(Result.failure(NoContentException()))
                        401 -> emit(Result.failure(UnauthorizedException()))
                        403 -> emit(Result.failure(ForbiddenException()))
                        404 -> emit(Result.failure(NotFoundException()))
                        409 -> emit(Result.failure(ConflictException()))
                        412 -> emit(Result.failure(PreConditionException()))
                        500 -> emit(Result.failure(InternalServerErrorException()))
                        else -> emit(Result.failure(GenericException()))
                    }
                }
            }.onFailure {
                // Errors map the same way as in getVaccinationCard.
                when (it) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }
    }

    companion object
}
