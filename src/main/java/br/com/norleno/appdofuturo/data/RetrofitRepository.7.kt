package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.domain.ClientData
import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ExpiredTokenException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.model.FileRequest
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RetrofitRepository(private val retrofit: IApi) : IRetrofitRepository {
    companion object

    // Loads the client data and maps each response code or failure to a Result.
    override suspend fun getClientData(clientId: String, token: String): Flow<Result<ClientData>> = flow {
        // IApi takes the token before the client id, the reverse of this method's parameters. The
        // call is built outside the try, so an exception thrown here reaches the collector.
        val clientDataCall = retrofit.getClientData(token, clientId)
        try {
            val fileResponse = clientDataCall.await()
            when (fileResponse.code()) {
                200,
                206,
                -> {
                    // A 200 or 206 response with a null body emits nothing, so the flow completes
                    // without any Result and collectors must handle that case.
                    fileResponse.body()?.let {
                        emit(Result.success(it))
                    }
                }
                204 -> {
                    emit(Result.failure(NoContentException()))
                }
                401 -> {
                    // Only this 401 body text separates an expired token from other authorization
                    // failures. Reading the error body consumes it, so it can be read only once.
                    if (fileResponse.errorBody()?.string()?.contains("Token expired") == true) {
                        emit(Result.failure(ExpiredTokenException()))
                    } else {
                        emit(Result.failure(UnauthorizedException()))
                    }
                }
                409 -> {
                    emit(Result.failure(ConflictException()))
                }
                412 -> {
                    emit(Result.failure(PreConditionException()))
                }
                500 -> {
                    emit(Result.failure(InternalServerErrorException()))
                }
                403 -> {
                    emit(Result.failure(ForbiddenException()))
                }
                404 -> {
                    emit(Result.failure(NotFoundException()))
                }
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        } catch (ex: Throwable) {
            if (ex is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }

    // Loads the profile image and maps each response code or failure to a Result.
    override suspend fun getImageProfile(customerId: String, fileCategory: String): Flow<Result<FileRequest>> = flow {
        val imageProfileCall = retrofit.getImageProfile(customerId, fileCategory)
        try {
            val fileResponse =
                imageProfileCall.await()
            when (fileResponse.code()) {
                200, 201 -> {
                    // Unlike getClientData, 201 counts as success here and 206 falls through to
                    // GenericException. A null body again emits nothing.
                    fileResponse.body()?.let {
                        emit(Result.success(it))
                    }
                }
                403 -> {
                    emit(Result.failure(ForbiddenException()))
                }
                404 -> {
                    emit(Result.failure(NotFoundException()))
                }
                409 -> {
                    emit(Result.failure(ConflictException()))
                }
                500 -> {
                    emit(Result.failure(InternalServerErrorException()))
                }
                // Every 401 here maps to UnauthorizedException, and the body is never checked for
                // token expiry.
                401 -> {
                    emit(Result.failure(UnauthorizedException()))
                }
                204 -> {
                    emit(Result.failure(NoContentException()))
                }
                412 -> {
                    emit(Result.failure(PreConditionException()))
                }
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        } catch (ex: Throwable) {
            if (ex is NoInternetConnectionException) {
                emit(Result.failure(NoInternetConnectionException()))
            } else {
                emit(Result.failure(GenericException()))
            }
        }
    }

}
