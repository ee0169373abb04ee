package br.com.norleno.appdofuturo.data

import android.content.Context
import br.com.norleno.appdofuturo.presentation.totem.medicalRequest.confirmationSendImage.TotemRequestConfirmationBody
import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RetrofitRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val retrofit: IApi
) : IRetrofitRepository {

    companion object {
        const val EXAM_MANUAL_LIMIT = 10
        const val NO_INTERNET_CONNECTION = "No internet connection"
    }

    // Maps the HTTP status of the upload to a single emitted result.
    override suspend fun sendImagesTotem(
        brandInitials: String,
        regional: String,
        unitId: Int,
        requestBody: TotemRequestConfirmationBody
    ): Flow<Result<Unit>> = flow {
        try {
            // Arguments are passed in IApi's order, with unitId first, which differs from this
            // method's parameter order.
            val response = retrofit.sendImagesTotem(
                unitId,
                brandInitials,
                regional,
                requestBody
            ).await()
            when (response.code()) {
                200 -> {
                    // A 200, 201 or 206 with a null body emits nothing, so the flow completes
                    // without any result.
                    response.body()?.let {
                        emit(Result.success(it))
                    }
                }
                201 -> {
                    response.body()?.let {
                        emit(Result.success(it))
                    }
                }
                206 -> {
                    response.body()?.let {
                        emit(Result.success(it))
                    }
                }
                // 204 counts as a failure even though it is a 2xx status.
                204 -> emit(Result.failure(NoContentException()))
                401 -> emit(Result.failure(UnauthorizedException()))
                403 -> emit(Result.failure(ForbiddenException()))
                409 -> emit(Result.failure(ConflictException()))
                404 -> emit(Result.failure(NotFoundException()))
                412 -> emit(Result.failure(PreConditionException()))
                500 -> emit(Result.failure(InternalServerErrorException()))
                else -> {
                    emit(Result.failure(GenericException()))
                }
            }
        } catch (ex: Throwable) {
            // Every Throwable ends up as one failed emission. A no-connection error is rebuilt
            // without its original message or cause, and all others become GenericException.
            when (ex) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }

}
