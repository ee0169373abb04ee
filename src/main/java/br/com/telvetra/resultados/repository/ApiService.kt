/*
 * Builds one Retrofit implementation of IApi and keeps it for the life of the process. getInstance
 * hands back the cached object, or calls create on first use. create combines the client from
 * providesClient, the base URL from ResultSettings, the shared snake_case Gson converter and three
 * call adapter factories. The same gson instance goes both to the converter and to OkHttpBuilder,
 * so both use one naming and date policy.
 */
package br.com.telvetra.resultados.repository

import android.content.Context
import android.content.pm.ApplicationInfo
import br.com.telvetra.resultados.ResultSettings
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

object ApiService {

    /**
     * Stays null until the first getInstance call, which sets it; nothing clears it afterwards.
     */
    private var instance: IApi? = null

    /**
     * LOWER_CASE_WITH_UNDERSCORES maps a JSON key such as customer_id to a field customerId. The
     * date pattern has no zone, so a value like 2020-05-01T10:00:00 is read in the device's
     * default zone.
     */
    private val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .create()

    /**
     * Only the first call's context is used to build the client; contexts passed on later calls
     * are ignored once instance is set.
     */
    fun getInstance(context: Context): IApi {
        // The mutable property is copied into a local so the null check smart-casts, which Kotlin
        // does not allow directly on a var.
        val currentInstance = instance
        if (currentInstance != null) {
            return currentInstance
        }

        return create(context).also {
            instance = it
        }
    }

    private fun create(context: Context): IApi {
        val retrofit = Retrofit
            .Builder()
            .client(providesClient(context))
            .baseUrl(ResultSettings.telvetraResultados.env)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
        // Retrofit generates a proxy that turns each annotated IApi method into an HTTP call.
        return retrofit.create(IApi::class.java)
    }

    private fun providesClient(context: Context): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        // ANDing the flags with FLAG_DEBUGGABLE leaves a nonzero value only for debuggable builds.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        logging.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // Keep access tokens out of the request log
        logging.redactHeader("Authorization")
        // The base client comes from OkHttpBuilder with the Sensedia id, URL and credentials.
        // newBuilder then copies it so the logging interceptor is added after the interceptors it
        // already has.
        return OkHttpBuilder.getOkHttpClient(
            context = context,
            gson = gson,
            sensediaSettings = SensediaSettings(
                clientId = ResultSettings.telvetraResultados.sensediaId,
                baseUrl = ResultSettings.telvetraResultados.env,
                authorization = ResultSettings.telvetraResultados.credentials
            )
        )
            .newBuilder()
            .addInterceptor(logging)
            .build()
    }

}
