/*
 * Adds the access_token and client_id headers to every outgoing request, reading both values from
 * CredentialsSettings before the request goes on down the chain.
 */
package br.com.telvetra.network.api.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptador que irá sempre injetar os dados necessários para acessar a API Sensedia
 *
 * @see Interceptor
 */
class SensediaTokenInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = setAccessToken(chain.request())
        return chain.proceed(request)
    }

    private fun setAccessToken(request: Request): Request {
        val builder = request.newBuilder()

        // Without stored credentials the header is still sent, with an empty value.
        val accessToken = CredentialsSettings.credentials?.accessToken
            ?: ""

        return builder.header("access_token", accessToken)
            .header("client_id", CredentialsSettings.clientId).build()
    }
}
