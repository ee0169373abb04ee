package br.com.norleno.appdofuturo.data

import br.com.norleno.core.exceptions.ConflictException
import br.com.norleno.core.exceptions.ForbiddenException
import br.com.norleno.core.exceptions.GenericException
import br.com.norleno.core.exceptions.InternalServerErrorException
import br.com.norleno.core.exceptions.NoContentException
import br.com.norleno.core.exceptions.NotFoundException
import br.com.norleno.core.exceptions.PreConditionException
import br.com.norleno.core.exceptions.UnauthorizedException
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.login.domain.response.IdentityUserV2
import br.com.norleno.perfil.domain.SocialNameRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

class RetrofitRepository(private val retrofit: IApi) : IRetrofitRepository {

    /**
     * Emits at most one Result, mapping HTTP codes to typed exceptions instead of throwing them.
     */
    override suspend fun doLoginByCpf(cpf: String, birthDate: String): Flow<Result<IdentityUserV2>> = flow {
        val deferred = retrofit.doLoginByCpfAsync(cpf, birthDate)
        try {
            val response: Response<IdentityUserV2> = deferred.await()
            // A 2xx code with a null body emits nothing, so the flow completes without any Result
            // and collectors must allow for that.
            when (response.code()) {
                in 200..201 -> response.body()?.let { emit(Result.success(it)) }
                206 -> response.body()?.let { emit(Result.success(it)) }
                403 -> emit(Result.failure(ForbiddenException()))
                404 -> emit(Result.failure(NotFoundException()))
                409 -> emit(Result.failure(ConflictException()))
                500 -> emit(Result.failure(InternalServerErrorException()))
                401 -> emit(Result.failure(UnauthorizedException()))
                // 204 is reported as a NoContentException failure, not as an empty success.
                204 -> emit(Result.failure(NoContentException()))
                412 -> emit(Result.failure(PreConditionException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (e: Throwable) {
            // Only NoInternetConnectionException keeps its type, as a fresh instance. Every other
            // throwable becomes GenericException with no cause attached.
            when (e) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }

    override suspend fun deleteSocialName(token: String): Flow<Result<Unit>> = flow {
        // The request body always carries an empty social name. The token is passed separately.
        val deferred = retrofit.deleteSocialName(token, SocialNameRequest(""))
        try {
            val response: Response<Unit> = deferred.await()
            when (response.code()) {
                in 200..201 -> response.body()?.let { emit(Result.success(it)) }
                206 -> response.body()?.let { emit(Result.success(it)) }
                403 -> emit(Result.failure(ForbiddenException()))
                404 -> emit(Result.failure(NotFoundException()))
                409 -> emit(Result.failure(ConflictException()))
                500 -> emit(Result.failure(InternalServerErrorException()))
                401 -> emit(Result.failure(UnauthorizedException()))
                // Even for this delete, a 204 reply counts as a failure.
                204 -> emit(Result.failure(NoContentException()))
                412 -> emit(Result.failure(PreConditionException()))
                else -> emit(Result.failure(GenericException()))
            }
        } catch (e: Throwable) {
            when (e) {
                is NoInternetConnectionException -> emit(Result.failure(NoInternetConnectionException()))
                else -> emit(Result.failure(GenericException()))
            }
        }
    }

    companion object

}
