package br.com.norleno.appdofuturo.data

import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.model.FileRequest
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import java.net.HttpURLConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Calls the API and turns each response code or failure into a flow of results.
 */
class RetrofitRepository(
    private val retrofit: IApi
) : IRetrofitRepository {

    companion object

    /**
     * The request is inside a cold flow, so it runs again on every collection.
     */
    override suspend fun saveImageProfile(customerId: String, fileRequest: FileRequest) : Flow<Result<Unit>> =
        flow {
            try {
                val response =retrofit.saveImageProfile(customerId, fileRequest).await()

                when(response.code()) {
                    // A 200 or 201 with a null body emits nothing, so the flow completes without a
                    // result and collectors must handle an empty flow.
                    HttpURLConnection.HTTP_OK,
                    HttpURLConnection.HTTP_CREATED -> response.body()?.let { emit(Result.success(it)) }
                    HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                    HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                    HttpURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                    HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                    // A 204 counts as a failure here, even though the server reports success.
                    HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                    HttpURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (e: Throwable) {
                // Only a missing connection keeps its own type; any other throw from the call
                // becomes GenericException. A fresh exception is emitted, so the original cause
                // and message are not passed on.
                when(e) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }


    /**
     * Uses the same code-to-result mapping as saveImageProfile, so a change to one mapping belongs
     * in both.
     */
    override suspend fun updateImageProfile(customerId: String, fileRequest: FileRequest): Flow<Result<Unit>>  =
        flow {
            try {
                val response = retrofit.updateImageProfile(customerId, fileRequest).await()
                when(response.code()) {
                    // As above, a 200 or 201 without a body leaves the flow empty.
                    HttpURLConnection.HTTP_OK,
                    HttpURLConnection.HTTP_CREATED -> response.body()?.let { emit(Result.success(it)) }
                    HttpURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                    HttpURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                    HttpURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                    HttpURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                    HttpURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                    HttpURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                    HttpURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (e: Throwable) {
                when(e) {
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }
}
