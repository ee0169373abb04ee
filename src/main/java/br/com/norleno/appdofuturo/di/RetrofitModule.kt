/*
 * Builds the networking stack as one chain: an OkHttpClient configured from stored credentials, a
 * Retrofit on top of it, and the IApi proxy generated from that Retrofit. The client settings and
 * the Retrofit base URL each read the backend.url system property with their own copy of the
 * default, so editing one default without the other splits where requests go.
 */
package br.com.norleno.appdofuturo.di

import android.content.Context
import android.content.pm.ApplicationInfo

import br.com.norleno.appdofuturo.data.IApi
import br.com.norleno.appdofuturo.utils.SensediaUtils
import br.com.norleno.core.api.LiveDataCallAdapterFactory
import br.com.norleno.core.network.api.interceptors.OkHttpBuilder
import br.com.norleno.core.network.api.interceptors.SensediaSettings

import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object RetrofitModule {

    @Provides
    fun providesClient(
        @ApplicationContext context: Context,
        gson: Gson,
    ): OkHttpClient {
        // Credentials are read from a SharedPref built by calling SharedPrefModule directly, not
        // from the injected graph.
        val offlineToken = SensediaUtils.getCredentials(SharedPrefModule.providesSharedPref(context))

        val interceptor = HttpLoggingInterceptor()
        // Masks the application flags with FLAG_DEBUGGABLE; a nonzero result marks a debuggable
        // build, which logs full request and response bodies, while other builds log nothing.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        interceptor.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val sensediaSettings = SensediaSettings(
            offlineToken.clientId.toString(),
            System.getProperty("backend.url", "https://api.healthlab.example"),
            offlineToken.authorization.toString()
        )
        // newBuilder copies the shared client so the logging interceptor is appended after the
        // interceptors that builder already installed.
        val client = OkHttpBuilder.getOkHttpClient(context, gson, sensediaSettings).newBuilder()
            .addInterceptor(interceptor)
            .build()

        return client
    }

    @Provides
    fun providesRetrofit(
        gson: Gson,
        okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("backend.url", "https://api.healthlab.example"))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
    }

    @Provides
    fun providesIApi(retrofit: Retrofit): IApi {
        return retrofit.create(IApi::class.java)
    }
}
