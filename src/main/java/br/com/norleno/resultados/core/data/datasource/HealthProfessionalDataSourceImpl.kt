/*
 * Fetches a customer's doctors with a Ktor GET. Transport failures and HTTP statuses are all
 * turned into a Result, so the only failures that still propagate are decode failures outside the
 * two caught types and the coroutine's own cancellation. The endpoint depends on whether a medical
 * record id is given, and the customerId query parameter is added only when one is supplied.
 */
package br.com.norleno.resultados.core.data.datasource

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.data.networking.constructUrl
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.resultList.data.models.ProfessionalResponse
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

class HealthProfessionalDataSourceImpl(
    private val service: HttpClient
) : HealthProfessionalDataSource {

    override suspend fun getHealthProfessionals(
        customerId: String?,
        medicalRecordId: String?
    ): Result<List<ProfessionalResponse>, NetworkError> {
        // A record id puts it into the path for that record's doctors; with null, the general
        // doctors path is used.
        val path = medicalRecordId?.let { "apps-pacientes/v2/v2/medical-records/$it/health-professionals" }
            ?: "apps-pacientes/v2/v2/medical-records/health-professionals"
        val response = try {
            service.get(constructUrl(path)) {
                // With a null customerId no query parameter is sent at all.
                customerId?.let { parameter("customerId", it) }
            }
        } catch (e: UnknownHostException) {
            return Result.Error(NetworkError.NO_INTERNET)
        } catch (e: SerializationException) {
            return Result.Error(NetworkError.SERIALIZATION)
        } catch (e: Exception) {
            // If the coroutine was cancelled, ensureActive throws its CancellationException, so
            // cancellation propagates instead of being reported as UNKNOWN.
            currentCoroutineContext().ensureActive()
            return Result.Error(NetworkError.UNKNOWN)
        }

        // Example: 201 decodes the list, 503 gives SERVER_ERROR and 404 falls to UNKNOWN.
        return when (response.status.value) {
            in 200..201 -> {
                try {
                    // Only the two decode exceptions below become SERIALIZATION; any other
                    // exception from body propagates.
                    Result.Success(response.body<List<ProfessionalResponse>>())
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
