/*
 * Builds the app's OkHttpClient and, as a side effect, copies the given settings into
 * CredentialsSettings, which the interceptors and authenticator read on every call, so it must run
 * before any request.
 */
package br.com.norleno.core.network.api.interceptors

import android.content.Context
import android.os.Environment

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

object OkHttpBuilder {
    fun getOkHttpClient(context: Context, gson: Gson, sensediaSettings: SensediaSettings): OkHttpClient {
        CredentialsSettings.authorization = sensediaSettings.authorization
        CredentialsSettings.clientId = sensediaSettings.clientId
        CredentialsSettings.baseUrl = sensediaSettings.baseUrl
        val cacheDirectory = context.cacheDir
        // 10 × 1024 × 1024 = 10,485,760 bytes of response cache in the app cache directory.
        val cacheSize = 10L * 1024 * 1024
        val cache = Cache(cacheDirectory, cacheSize)

        // Pins apply only to api.example, where a connection succeeds if its chain matches at
        // least one listed hash. Other hosts are not pinned.
        val pinner = CertificatePinner.Builder()
            .add(
                "api.example",
                "sha256/c/kqC5I/1Selyv2GcHF7JInD4/1DYIFUSzVgYj661m0=",
                "sha256/hETpgVvaLC0bvcGG3t0cuqiHvr4XyP2MTwCiqhgRWwU=",
                "sha256/cGuxAXyFXFkWm61cF4HPWX8S0srS9j0aSqN0k4AP+4A="
            )
            .build()

        // NetworkInterceptor is added first, so it wraps SensediaTokenInterceptor and sees the
        // final response after any authenticator retries.
        val clientBuilder = OkHttpClient.Builder()
            // Interceptor que verifica conexão e erros retornados
            .addInterceptor(NetworkInterceptor(context))
            // Authenticator que cuida do Refresh Token automaticamente
            .authenticator(SensediaAuthenticator(gson))
            // Interceptor que atualiza os headers com o token atualizado
            .addInterceptor(SensediaTokenInterceptor())
            // Interceptor para debugar as request/response no dispositivo
            .addNetworkInterceptor(StethoInterceptor())

            .connectTimeout(1L, TimeUnit.MINUTES)
            .readTimeout(1L, TimeUnit.MINUTES)
            .writeTimeout(1L, TimeUnit.MINUTES)
            .cache(cache)
            .certificatePinner(pinner)

        return clientBuilder.build()
    }

}
