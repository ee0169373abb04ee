package br.com.norleno.resultados.core.data.networking

import android.content.Context
import br.com.norleno.core.network.api.interceptors.OkHttpBuilder
import br.com.norleno.core.network.api.interceptors.SensediaSettings
import br.com.norleno.resultados.di.TokenProvider
import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

/**
 * The Ktor client of the results screens: the shared OkHttp client (gateway headers and token
 * renewal) as engine, JSON through kotlinx.serialization, and the user's token on every call.
 */
object HttpClientFactory {

    fun create(
        gson: Gson,
        appContext: Context,
        sensediaSettings: SensediaSettings,
        tokenProvider: TokenProvider
    ): HttpClient = HttpClient(OkHttp) {
        engine {
            preconfigured = OkHttpBuilder.getOkHttpClient(appContext, gson, sensediaSettings)
        }
        install(ContentNegotiation) {
            json(
                Json {
                    ignoreUnknownKeys = true
                }
            )
        }
        defaultRequest {
            contentType(ContentType.Application.Json)
            // Read on every request, so a token stored after a profile switch is used at once.
            tokenProvider.token?.let { header("Authorization", it) }
        }
    }
}
