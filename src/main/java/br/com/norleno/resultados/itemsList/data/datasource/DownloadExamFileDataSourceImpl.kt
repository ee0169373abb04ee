/*
 * Performs that download as a Ktor GET, sending accept as the Accept header and the other
 * arguments as query parameters, then maps the outcome into a Result. Exceptions from the request
 * become NO_INTERNET, SERIALIZATION or UNKNOWN; otherwise the status code picks the branch, and
 * only 200 or 201 decodes the body. Kotlin overrides cannot redeclare default values, so the
 * defaults used here are the interface's.
 */
package br.com.norleno.resultados.itemsList.data.datasource

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.data.networking.constructUrl
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.itemsList.data.models.ExamFileBase64PdfResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.serialization.ContentConvertException
import java.net.UnknownHostException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.SerializationException

class DownloadExamFileDataSourceImpl(
    private val httpClient: HttpClient
) : DownloadExamFileDataSource {

    override suspend fun downloadExamFile(
        accept: String,
        fileId: String,
        language: Int?,
        idHealthCareProfessional: Int?,
        applicationName: String,
        serverName: String
    ): Result<ExamFileBase64PdfResponse, NetworkError> {

        val response = try {
            httpClient.get(
                constructUrl("apps-pacientes/v2/medical-records/$fileId/pdf-results")
            ) {
                header("Accept", accept)
                // Ktor's parameter skips null values, so a null language or
                // idHealthCareProfessional leaves that key out of the query string entirely.
                parameter("language", language)
                parameter("idHealthCareProfessional", idHealthCareProfessional)
                parameter("_nomeAplicacao", applicationName)
                parameter("_nomeServidor", serverName)
            }
        } catch (e: UnknownHostException) {
            return Result.Error(NetworkError.NO_INTERNET)
        } catch (e: SerializationException) {
            return Result.Error(NetworkError.SERIALIZATION)
        } catch (e: Exception) {
            // Cancellation is also an Exception; ensureActive rethrows it, so a cancelled download
            // is not swallowed as UNKNOWN.
            currentCoroutineContext().ensureActive()
            return Result.Error(NetworkError.UNKNOWN)
        }

        // Example: 429 gives TOO_MANY_REQUESTS, 502 gives SERVER_ERROR through the 500..599 range,
        // and 404 falls to else and gives UNKNOWN.
        return when (response.status.value) {
            200, 201 -> {
                try {
                    Result.Success(response.body<ExamFileBase64PdfResponse>())
                } catch (e: NoTransformationFoundException) {
                    Result.Error(NetworkError.SERIALIZATION)
                } catch (e: ContentConvertException) {
                    Result.Error(NetworkError.SERIALIZATION)
                }
            }
            // A 204 counts as an error because there is no body to decode into the response.
            204 -> Result.Error(NetworkError.NO_CONTENT)
            408 -> Result.Error(NetworkError.REQUEST_TIMEOUT)
            429 -> Result.Error(NetworkError.TOO_MANY_REQUESTS)
            in 500..599 -> Result.Error(NetworkError.SERVER_ERROR)
            else -> Result.Error(NetworkError.UNKNOWN)
        }
    }
}
