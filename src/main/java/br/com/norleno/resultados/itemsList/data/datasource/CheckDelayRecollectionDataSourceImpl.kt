/*
 * Fulfils that lookup with a Ktor HttpClient GET on a path built by constructUrl from the record
 * id, then turns the outcome into a Result. Exceptions from the request are mapped first, before
 * any status is read. After that the HTTP status alone picks the branch, and only 200 or 201 tries
 * to decode the body.
 */
package br.com.norleno.resultados.itemsList.data.datasource

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.data.networking.constructUrl
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.data.models.CheckDelayRecollectionResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.serialization.ContentConvertException
import java.net.UnknownHostException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.SerializationException

class CheckDelayRecollectionDataSourceImpl(
    private val httpClient: HttpClient
) : CheckDelayRecollectionDataSource {

    override suspend fun getCheckDelayRecollection(
        medicalRecordId: String
    ): Result<CheckDelayRecollectionResponse, NetworkError> {
        val response = try {
            httpClient.get(
                constructUrl("apps-pacientes/v2/v2/medical-records/$medicalRecordId/check-delay-recollection")
            )
        } catch (e: UnknownHostException) {
            return Result.Error(NetworkError.NO_INTERNET)
        } catch (e: SerializationException) {
            return Result.Error(NetworkError.SERIALIZATION)
        } catch (e: Exception) {
            // A cancelled coroutine surfaces as CancellationException, which is an Exception
            // subtype; ensureActive rethrows it so cancellation propagates instead of being
            // reported as UNKNOWN.
            currentCoroutineContext().ensureActive()
            return Result.Error(NetworkError.UNKNOWN)
        }

        // Example: 503 falls into 500..599 and gives SERVER_ERROR, while 404 or 401 match no
        // branch and reach else, giving UNKNOWN.
        return when (response.status.value) {
            200, 201 -> {
                try {
                    // The body is decoded only here, after the status check, so a 200 whose body
                    // cannot be read into the response type becomes SERIALIZATION rather than
                    // throwing.
                    Result.Success(response.body<CheckDelayRecollectionResponse>())
                } catch (e: NoTransformationFoundException) {
                    Result.Error(NetworkError.SERIALIZATION)
                } catch (e: ContentConvertException) {
                    Result.Error(NetworkError.SERIALIZATION)
                } catch (e: SerializationException) {
                    Result.Error(NetworkError.SERIALIZATION)
                }
            }

            // A 204 is a success status but has no body, so it is returned as NO_CONTENT instead
            // of being decoded.
            204 -> Result.Error(NetworkError.NO_CONTENT)
            408 -> Result.Error(NetworkError.REQUEST_TIMEOUT)
            429 -> Result.Error(NetworkError.TOO_MANY_REQUESTS)
            in 500..599 -> Result.Error(NetworkError.SERVER_ERROR)
            else -> Result.Error(NetworkError.UNKNOWN)
        }
    }
}
