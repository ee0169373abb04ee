/*
 * Fetches one page of a customer's medical records with a Ktor GET request. The query is built
 * from the required paging values plus whichever optional filters are non-null. Request exceptions
 * and HTTP status codes are both mapped into NetworkError values, and a 200 or 201 body is decoded
 * into ResultMedicalRecordResponse. The error handling mirrors the contacts lookup step for step.
 */
package br.com.norleno.resultados.resultList.data.datasource

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.data.networking.constructUrl
import br.com.norleno.resultados.core.domain.models.NetworkError
import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.serialization.ContentConvertException
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.SerializationException
import java.net.UnknownHostException
import kotlin.coroutines.coroutineContext
import unnamed.ResultMedicalRecordResponse

class ResultListDataSourceImpl(
    private val httpClient: HttpClient
): ResultListDataSource {
    override suspend fun getItems(
        customerId: String,
        offset: Int,
        limit: Int,
        initDate: String?,
        endDate: String?,
        status: String?,
        healthProfessionalId: Int?,
        sort: String?
    ): Result<ResultMedicalRecordResponse, NetworkError> {
        val response = try {
            httpClient.get(
                urlString = constructUrl("apps-pacientes/v2/v2/medical-records")
            ) { 
                parameter("customerId", customerId)
                // The paging keys _offset and _limit carry a leading underscore, unlike the filter
                // keys.
                parameter("_offset", offset)
                parameter("_limit", limit)
                // Each optional filter is added only when it is non-null, so a null value leaves
                // the key out of the query entirely.
                initDate?.let { parameter("initDate", it) }
                endDate?.let { parameter("endDate", it) }
                status?.let { parameter("status", it) }
                // The id is sent under the key healthProfessional, without the Id suffix.
                healthProfessionalId?.let { parameter("healthProfessional", it) }
                sort?.let { parameter("_sort", it) }
            }
        } catch (e : UnknownHostException) {
            return Result.Error(NetworkError.NO_INTERNET)
        } catch (e: SerializationException) {
            return Result.Error(NetworkError.SERIALIZATION)
        } catch (e: Exception){
            // Lets a cancelled coroutine propagate its cancellation instead of turning it into
            // UNKNOWN.
            coroutineContext.ensureActive()
            return Result.Error(NetworkError.UNKNOWN)
        }

        // For example, 201 decodes the body, 204 yields NO_CONTENT, 429 yields TOO_MANY_REQUESTS
        // and 404 falls through to UNKNOWN.
        return when(response.status.value) {
            in 200..201 -> {
                try {
                    val dataResponse = response.body<ResultMedicalRecordResponse>()
                    Result.Success(dataResponse)
                } catch (e: NoTransformationFoundException){
                    Result.Error(NetworkError.SERIALIZATION)
                } catch (e: ContentConvertException){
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
