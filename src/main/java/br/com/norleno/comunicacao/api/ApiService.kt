/*
 * Builds and caches the one Api client that the module uses. On the first call, getInstance runs
 * create, which joins the client from providesClient and the Gson from providesGson into a
 * Retrofit builder aimed at ComunicationSettings.environment. Every later call returns that cached
 * client. The HTTP client comes from the shared OkHttp builder with Sensedia settings and has a
 * logging interceptor added.
 */
package br.com.norleno.comunicacao.api

import android.content.Context
import android.content.pm.ApplicationInfo
import br.com.norleno.comunicacao.ComunicationSettings
import br.com.norleno.core.api.LiveDataCallAdapterFactory
import br.com.norleno.core.network.api.interceptors.OkHttpBuilder
import br.com.norleno.core.network.api.interceptors.SensediaSettings
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal object ApiService {

    private var instance: Api? = null

    /**
     * Retrofit asks call adapter factories in the order they were added. The RxJava factory
     * declines the Deferred return types in Api, so the coroutine factory serves them.
     */
    private fun create(context: Context): Api {
        return Retrofit.Builder()
            .client(providesClient(context))
            .baseUrl(ComunicationSettings.environment)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(Api::class.java)
    }

    private fun providesClient(context: Context): OkHttpClient {
        // Tests the debuggable flag of the app, so full bodies are logged in debuggable builds and
        // nothing is logged otherwise.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val interceptor = HttpLoggingInterceptor().apply {
            level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            // Keep the auth token out of the logs
            redactHeader("Authorization")
        }

        return OkHttpBuilder.getOkHttpClient(
            context,
            providesGson(),
            SensediaSettings(
                ComunicationSettings.clientId,
                ComunicationSettings.environment,
                ComunicationSettings.credentials
            )
        )
            .newBuilder()
            .addInterceptor(interceptor)
            .build()
    }

    private fun providesGson(): Gson {
        val builder = GsonBuilder()
        // Maps camelCase fields to snake_case JSON, so customerId is read and written as
        // customer_id. Dates follow the pattern below, which has no time zone part.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return builder.create()
    }

    /**
     * Only the context of the first call is used; later calls return the cached Api even when
     * given another context.
     */
    fun getInstance(context: Context): Api {
        return instance ?: create(context).also {
            instance = it
        }
    }
}
