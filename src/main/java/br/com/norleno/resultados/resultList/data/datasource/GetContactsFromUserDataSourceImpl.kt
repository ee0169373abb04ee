/*
 * Performs that lookup as a single Ktor GET request, with cpf and birthDate sent as query
 * parameters. Exceptions thrown while sending the request are turned into NetworkError values. The
 * status code then decides whether the body is decoded into IdentityUserResponse or another
 * NetworkError is returned. Apart from coroutine cancellation, every failure comes back inside the
 * Result rather than as a thrown exception.
 */
package br.com.norleno.resultados.resultList.data.datasource

import br.com.norleno.resultados.commons.extensions.Result
import br.com.norleno.resultados.core.data.networking.constructUrl
import br.com.norleno.resultados.core.domain.models.NetworkError
import br.com.norleno.resultados.resultList.data.models.IdentityUserResponse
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

class GetContactsFromUserDataSourceImpl(
    private val httpClient: HttpClient
): GetContactsFromUserDataSource {
    override suspend fun getContacts(
        cpf: String,
        birthdate: String
    ): Result<IdentityUserResponse, NetworkError> {
        val response = try {
            httpClient.get(
                urlString = constructUrl("apps-pacientes/v2/customers")
            ) {
                parameter("cpf", cpf)
                // The query key is birthDate in camel case, even though the argument is named
                // birthdate.
                parameter("birthDate", birthdate)
            }
        } catch (e : UnknownHostException) {
            return Result.Error(NetworkError.NO_INTERNET)
        } catch (e: SerializationException) {
            return Result.Error(NetworkError.SERIALIZATION)
        } catch (e: Exception){
            // If the coroutine has been cancelled, this rethrows the cancellation, so cancellation
            // is not reported as UNKNOWN.
            coroutineContext.ensureActive()
            return Result.Error(NetworkError.UNKNOWN)
        }

        // Only 200 and 201 have their body decoded. A 204 maps to NO_CONTENT. For example, 503
        // maps to SERVER_ERROR, and 404 or 202 fall through to UNKNOWN.
        return when(response.status.value) {
            in 200..201 -> {
                try {
                    val dataResponse = response.body<IdentityUserResponse>()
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
