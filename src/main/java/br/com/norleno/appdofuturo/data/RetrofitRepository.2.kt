package br.com.norleno.appdofuturo.data

import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.TotemPasswordResponse
import br.com.norleno.appdofuturo.presentation.totem.typeMedicalCare.model.TotemRequest
import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Maps API responses and errors into a Flow of Result values.
class RetrofitRepository(
    private val retrofit: IApi,
): IRetrofitRepository{



    /**
     * Emits at most one Result, and any status code not listed maps to GenericException.
     */
    override suspend fun generatePasswordTotem(
        unitId:Int,
        queueId: Int,
        brandInitials: String,
        deviceId: String,
        regional: String,
    ): Flow<Result<TotemPasswordResponse>> {
        // The flow is cold, so the request is sent on each collection, not when this function is
        // called.
        return flow {
            try {
                val response = this@RetrofitRepository.retrofit.generatePasswordTotem(unitId, queueId, brandInitials, deviceId, regional, TotemRequest(1)).await()

                when(response.code()){
                    HttpsURLConnection.HTTP_OK -> {
                        // A 200 with a null body emits nothing, so the flow completes with no
                        // Result and collectors must not assume one value arrives.
                        response.body()?.let {
                            // A 200 whose password is blank is reported as NoContentException, the
                            // same as a 204.
                            when(it.password.isBlank()){
                                true -> emit(Result.failure(NoContentException()))
                                else -> emit(Result.success(it))
                            }
                        }
                    }
                    HttpsURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                    // A 206 passes the body through without the blank-password check applied to a
                    // 200, and a null body again emits nothing.
                    HttpsURLConnection.HTTP_PARTIAL -> response.body()?.let { emit(Result.success(it)) }
                    HttpsURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                    HttpsURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                    HttpsURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                    HttpsURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException()))
                    HttpsURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                    HttpsURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (ex: Throwable) {
                // Any failure other than NoInternetConnectionException becomes GenericException
                // and its cause is dropped; a new NoInternetConnectionException is emitted, not
                // the caught one.
                when(ex){
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }
    }


    override suspend fun deleteTotemPassword(
        deviceId:String,
        brandInitials: String,
        regional: String,
    ): Flow<Result<Unit>> {
        return flow {
            try {
                val response = this@RetrofitRepository.retrofit.deleteTotemPassword(deviceId, brandInitials, regional).await()

                when(response.code()){
                    HttpsURLConnection.HTTP_OK -> {
                        // A null body ends the flow without emitting, just as in
                        // generatePasswordTotem.
                        response.body()?.let { emit(Result.success(it)) }
                    }
                    HttpsURLConnection.HTTP_NO_CONTENT -> emit(Result.failure(NoContentException()))
                    HttpsURLConnection.HTTP_PARTIAL -> response.body()?.let { emit(Result.success(it)) }
                    HttpsURLConnection.HTTP_UNAUTHORIZED -> emit(Result.failure(UnauthorizedException()))
                    HttpsURLConnection.HTTP_INTERNAL_ERROR -> emit(Result.failure(InternalServerErrorException()))
                    HttpsURLConnection.HTTP_CONFLICT -> emit(Result.failure(ConflictException()))
                    HttpsURLConnection.HTTP_PRECON_FAILED -> emit(Result.failure(PreConditionException()))
                    HttpsURLConnection.HTTP_FORBIDDEN -> emit(Result.failure(ForbiddenException()))
                    HttpsURLConnection.HTTP_NOT_FOUND -> emit(Result.failure(NotFoundException()))
                    else -> emit(Result.failure(GenericException()))
                }
            } catch (ex: Throwable) {
                // Errors collapse the same way as in generatePasswordTotem.
                when(ex){
                    is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                    else -> emit(Result.failure(GenericException()))
                }
            }
        }
    }

    companion object

}
