/*
 * Sends a social name update through the api, awaits the response and emits the outcome as a
 * Result from a cold flow. Status codes map to success or typed failures, and thrown errors are
 * logged, sent to crashlytics when set, and reduced to a no-internet or generic failure.
 */
package br.com.norleno.perfil.repository

import android.util.Log
import br.com.norleno.core.network.exceptions.NoInternetConnectionException
import br.com.norleno.perfil.ProfileSettings
import br.com.norleno.perfil.api.Api
import br.com.norleno.perfil.domain.SocialNameRequest
import br.com.norleno.perfil.exceptions.GenericException
import br.com.norleno.perfil.exceptions.ServerErrorException
import br.com.norleno.perfil.exceptions.UnauthorizedException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class SocialNameRepository(val api: Api, val clientId: String): ISocialNameRepository
{
    override suspend fun updateClient(token: String, socialNameRequest: SocialNameRequest): Flow<Result<Unit>> {
        // The request runs again on each collection and emits at most one value.
        return flow {
            val result: Result<Unit>? = try {
                Log.d("DEV SOCIALREQUEST:", socialNameRequest.socialName)
                val response = api.updateClient(token, socialNameRequest).await()

                when {
                    // Checked before the 2xx range so a 204 succeeds without reading a body.
                    response.code() == 204 -> Result.success(Unit)
                    // A null body yields null, so a 200 with no body completes the flow without
                    // emitting.
                    response.code() in 200..299 -> response.body()?.let { updateClientResult -> Result.success(updateClientResult)}
                    response.code() in 500..599 -> Result.failure(ServerErrorException(response.code(), response.message()))
                    response.code() == 401 -> Result.failure(UnauthorizedException(response.code(), response.message()))
                    else -> Result.failure(GenericException(response.code(), response.message()))
                }

            }catch (e: Throwable) {
                // Rethrowing keeps coroutine cancellation from becoming a failure Result.
                if (e is CancellationException) throw e
                Log.d("DEV ERRROR REPOSITORY:", e.message.toString())
                Log.d("DEV ERRROR REPOSITORY:", e.toString())
                Log.d("DEV ERRROR REPOSITORY:", e.stackTraceToString())
                ProfileSettings.crashlytics?.recordException(e)
                when (e) {
                    // Other errors lose their details and become a GenericException built with no
                    // status or message.
                    !is NoInternetConnectionException -> Result.failure(GenericException())
                    else -> Result.failure(NoInternetConnectionException())
                }
            }
            result?.let { emit(it) }
        }
    }

}
