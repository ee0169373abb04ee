package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.domain.InternalReview
import br.com.norleno.appdofuturo.domain.ReviewResponse
import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

// Flow-based calls that map each HTTP result and each failure onto a Result
// emitted to the collector.
class RetrofitRepository(
    private val retrofit: IApi,
) : IRetrofitRepository {
    companion object

    /**
     * Cold flow: each collection calls the API again and emits at most one Result.
     */
    override suspend fun encryptList(value: Array<String>) =
        flow {
            // Built before the try, so anything thrown while creating the call reaches the
            // collector rather than becoming a Result.
            val call: Deferred<Response<Map<String, String>>> = retrofit.encryptList(value)
            try {
                call.await().let {
                    when (it.code()) {
                        // Status 201 is not listed here, so it falls through to GenericException.
                        200, 206 -> {
                            // A 200 or 206 with a null body emits nothing, so the flow completes
                            // without a value.
                            it.body()?.let { it1 ->
                                emit(Result.success(it1))
                            }
                        }
                        // 204 is reported as a failure even though it is a 2xx code.
                        204 -> emit(Result.failure(NoContentException()))
                        409 -> emit(Result.failure(ConflictException()))
                        401 -> emit(Result.failure(UnauthorizedException()))
                        403 -> emit(Result.failure(ForbiddenException()))
                        404 -> emit(Result.failure(NotFoundException()))
                        412 -> emit(Result.failure(PreConditionException()))
                        500 -> emit(Result.failure(InternalServerErrorException()))
                        else -> emit(Result.failure(GenericException()))
                    }
                }
            } catch (t: Throwable) {
                // Only NoInternetConnectionException keeps its type, as a new instance. Every
                // other throwable becomes GenericException and its cause is dropped.
                when (t) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }

    override suspend fun sendInternalReview(review: InternalReview): Flow<Result<ReviewResponse>> =
        flow {
            // Built before the try, like the call in encryptList.
            val call = retrofit.sendInternalReview(review)
            try {
                call.await().let {
                    when (it.code()) {
                        in 200..201, 206 -> {
                            // A success code with a null body completes the flow without emitting.
                            it.body()?.let { it1 ->
                                emit(Result.success(it1))
                            }
                        }
                        204 -> emit(Result.failure(NoContentException()))
                        409 -> emit(Result.failure(ConflictException()))
                        401 -> emit(Result.failure(UnauthorizedException()))
                        403 -> emit(Result.failure(ForbiddenException()))
                        404 -> emit(Result.failure(NotFoundException()))
                        412 -> emit(Result.failure(PreConditionException()))
                        500 -> emit(Result.failure(InternalServerErrorException()))
                        else -> emit(Result.failure(GenericException()))
                    }
                }
            } catch (t: Throwable) {
                when (t) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }

}
