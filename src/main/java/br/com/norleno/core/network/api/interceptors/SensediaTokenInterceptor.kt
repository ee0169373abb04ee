/*
 * Adds the stored access token and client id as headers to every outgoing request before passing
 * it down the chain.
 */
package br.com.norleno.core.network.api.interceptors

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SensediaTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = setAccessToken(chain.request())
        return chain.proceed(request)
    }

    /**
     * Sets the same two headers as SensediaAuthenticator, and header() overwrites any existing
     * values.
     */
    private fun setAccessToken(request: Request): Request =
        request
            .newBuilder()
            .header("access_token", CredentialsSettings.credentials?.accessToken ?: "")
            .header("client_id", CredentialsSettings.clientId)
            .build()
}
