/*
 * Builds and caches the one Api implementation the app shares. getInstance creates it on first use
 * through create, which combines the client from providesClient, the base URL from
 * MySchedulesSettings, a Gson converter from providesGson and three call adapters.
 */
package br.com.norleno.minhaagenda.data.api

import android.content.Context
import android.content.pm.ApplicationInfo

import br.com.norleno.core.api.LiveDataCallAdapterFactory
import br.com.norleno.core.network.api.interceptors.OkHttpBuilder
import br.com.norleno.core.network.api.interceptors.SensediaSettings
import br.com.norleno.minhaagenda.MySchedulesSettings

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Singleton Factory class for Api
 *
 */
object ApiService {

    private var instance: Api? = null

    /**
     * The Context is used only on the first call, to build the client. Later calls return the
     * cached instance whatever context they pass.
     */
    fun getInstance(context: Context): Api {
        var ref = instance
        if (ref == null) {
            ref = create(context)
            instance = ref
        }
        return ref
    }

    private fun create(context: Context): Api {
        // Retrofit asks the call adapter factories in the order added and takes the first one that
        // accepts a method's return type. The Deferred results in Api are served by
        // CoroutineCallAdapterFactory.
        return Retrofit.Builder()
            .client(providesClient(context))
            .baseUrl(MySchedulesSettings.environment)
            .addConverterFactory(GsonConverterFactory.create(providesGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
            .create(Api::class.java)
    }

    private fun providesGson(): Gson {
        val gsonBuilder = GsonBuilder().apply {
            // Maps Kotlin property names to snake_case JSON, so brandInitials is written and read
            // as brand_initials unless a field overrides its name with @SerializedName.
            setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        }
        return gsonBuilder.create()
    }

    private fun providesClient(context: Context): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        // Full bodies are logged only in debuggable builds, and release builds log nothing.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        interceptor.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // keep the bearer token out of the logs
        interceptor.redactHeader("Authorization")
        val client = OkHttpBuilder.getOkHttpClient(
            context,
            providesGson(),
            SensediaSettings(
                MySchedulesSettings.clientIdSensedia,
                MySchedulesSettings.environment,
                MySchedulesSettings.credentials
            )
        ).newBuilder()
        // newBuilder keeps the interceptors the base client already has, and addInterceptor
        // appends the logging interceptor after them.
        client.addInterceptor(interceptor)
        return client.build()
    }

}
