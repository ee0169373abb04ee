/*
 * Stops a request before it reaches the network when ConnectivityHelper reports no connection,
 * throwing NoInternetConnectionException; otherwise it forwards the request unchanged down the
 * chain.
 */
package br.com.norleno.minhaagenda.data.api

import android.content.Context

import br.com.norleno.core.utils.ConnectivityHelper
import br.com.norleno.minhaagenda.exceptions.NoInternetConnectionException

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterceptor(val context: Context) : Interceptor {

    @Throws(NoInternetConnectionException::class, IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Checked on every request, so the caller sees the failure without any network attempt
        // being made.
        if (!hasConnection()) {
            throw NoInternetConnectionException()
        }

        val original = chain.request()
        val builder = original.newBuilder()
            .build()

        return chain.proceed(builder)
    }

    private fun hasConnection() = ConnectivityHelper.on(context)

}
