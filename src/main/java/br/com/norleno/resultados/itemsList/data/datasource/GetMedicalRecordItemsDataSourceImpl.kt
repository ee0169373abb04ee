/*
 * Fetches one page of a medical record's items over HTTP with Ktor and turns every outcome into a
 * Result, either the decoded MedicalRecordItemsResponse or a NetworkError. The request is built
 * from paging values plus optional filters. Exceptions thrown while sending map straight to error
 * kinds. If a response arrives, its status code decides between decoding the body and picking an
 * error kind.
 */
package br.com.norleno.resultados.itemsList.data.datasource

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.data.networking.constructUrl
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.data.models.MedicalRecordItemsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.serialization.ContentConvertException
import java.net.UnknownHostException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.SerializationException

class GetMedicalRecordItemsDataSourceImpl(
    private val httpClient: HttpClient
) : GetMedicalRecordItemsDataSource {
    override suspend fun getItems(
        medicalRecordId: String,
        offset: Int,
        limit: Int,
        healthProfessionalId: Int?,
        status: String?,
        type: String?,
        product: String?
    ): Result<MedicalRecordItemsResponse, NetworkError> {
        // Each catch returns from the function, so code below only runs once a response has
        // arrived.
        val response = try {
            httpClient.get(
                constructUrl(
                    "apps-pacientes/v2/v2/medical-records/$medicalRecordId/itens"
                )
            ) {
                // Paging values are always sent. Each filter is added only when non-null, so a
                // null filter leaves the parameter out entirely. Note that `type` is sent as
                // "productType".
                parameter("_offset", offset)
                parameter("_limit", limit)
                healthProfessionalId?.let { parameter("healthProfessionalId", it) }
                status?.let { parameter("status", it) }
                type?.let { parameter("productType", it) }
                product?.let { parameter("product", it) }
            }
        } catch (e: UnknownHostException) {
            return Result.Error(NetworkError.NO_INTERNET)
        } catch (e: SerializationException) {
            return Result.Error(NetworkError.SERIALIZATION)
        } catch (e: Exception) {
            // If the coroutine was cancelled, this rethrows the cancellation instead of reporting
            // it as an UNKNOWN error.
            currentCoroutineContext().ensureActive()
            return Result.Error(NetworkError.UNKNOWN)
        }

        // Only 200 and 201 try to decode the body. For example, 204 falls outside 200..201 and
        // becomes NO_CONTENT, 503 becomes SERVER_ERROR, and 404 reaches else and becomes UNKNOWN.
        return when (response.status.value) {
            in 200..201 -> {
                // A body that cannot be converted to the response type is reported as
                // SERIALIZATION rather than thrown.
                try {
                    Result.Success(response.body<MedicalRecordItemsResponse>())
                } catch (e: NoTransformationFoundException) {
                    Result.Error(NetworkError.SERIALIZATION)
                } catch (e: ContentConvertException) {
                    Result.Error(NetworkError.SERIALIZATION)
                }
            }

            204 -> Result.Error(NetworkError.NO_CONTENT)
            408 -> Result.Error(NetworkError.REQUEST_TIMEOUT)
            429 -> Result.Error(NetworkError.TOO_MANY_REQUESTS)
            in 500..599 -> Result.Error(NetworkError.SERVER_ERROR)
            else -> Result.Error(NetworkError.UNKNOWN)
        }
    }
}
