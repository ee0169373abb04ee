/*
 * Builds the view models of the consent (LGPD) screens, each with a new LgpdRepository and an
 * AppAnalytics obtained through getInstance. Every repository request runs the whole chain again:
 * Gson, then the OkHttp client, then Retrofit, then the ILgpdApi proxy. Nothing is cached between
 * calls, so each created view model gets its own client stack. LgpdSettings is read only when that
 * chain runs, so clientId, environment and credentials must be set before create is called.
 */
package br.com.norleno.lgpd.di

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import br.com.norleno.core.api.LiveDataCallAdapterFactory
import br.com.norleno.core.network.api.interceptors.OkHttpBuilder
import br.com.norleno.core.network.api.interceptors.SensediaSettings
import br.com.norleno.lgpd.LgpdSettings
import br.com.norleno.lgpd.analytics.AppAnalytics
import br.com.norleno.lgpd.presentation.viewModel.LgpdViewModel
import br.com.norleno.lgpd.presentation.viewModel.PrivacyPortalViewModel
import br.com.norleno.lgpd.presentation.viewModel.TermsViewModel
import br.com.norleno.lgpd.repository.ILgpdApi
import br.com.norleno.lgpd.repository.LgpdRepository

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class Factory(val context: Context):
        ViewModelProvider.NewInstanceFactory() {

    /**
     * The when yields a concrete view model, which is then cast to T. isAssignableFrom asks
     * whether modelClass is a supertype of each candidate, so asking for ViewModel itself matches
     * the first branch and returns an LgpdViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =

            when {
                modelClass.isAssignableFrom(LgpdViewModel::class.java) -> {
                    LgpdViewModel(
                        providesLgpdRepository(),
                        providesAnalytics(context)
                    )
                }
                modelClass.isAssignableFrom(TermsViewModel::class.java) -> {
                    TermsViewModel(
                        providesLgpdRepository(),
                        providesAnalytics(context)
                    )
                }
                modelClass.isAssignableFrom(PrivacyPortalViewModel::class.java) -> {
                    PrivacyPortalViewModel(
                        providesLgpdRepository(),
                        providesAnalytics(context)
                    )
                }
                else -> throw IllegalArgumentException("Unknown ViewModel class")
            } as T

    private fun providesGson(): Gson {

        val builder = GsonBuilder();
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        return builder.create()
    }

    /**
     * The client gets its own Gson instance. Its SensediaSettings come from LgpdSettings, and
     * environment also serves as the Retrofit base URL.
     */
    private fun providesClient(): OkHttpClient {
        return OkHttpBuilder.getOkHttpClient(context,providesGson(),
                SensediaSettings(LgpdSettings.clientId,
                        LgpdSettings.environment,
                        LgpdSettings.credentials))
    }


    /**
     * Retrofit tries call adapter factories in the order they were added, and the first one that
     * handles a return type wins. Here that order is RxJava2, then coroutine Deferred, then
     * LiveData.
     */
    fun providesRetrofit(): Retrofit {
        return Retrofit.Builder().client(providesClient())
                .baseUrl(LgpdSettings.environment)
                .addConverterFactory(GsonConverterFactory.create(providesGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .build()
    }

    /**
     * Each call creates a new Retrofit and a new proxy for the interface.
     */
    private fun providesLgpdApi(): ILgpdApi {
        return providesRetrofit().create(ILgpdApi::class.java)
    }

    fun providesLgpdRepository(): LgpdRepository{
        return LgpdRepository(providesLgpdApi())
    }

    /**
     * This context parameter shadows the constructor property, and create passes that same
     * property here.
     */
    fun providesAnalytics(context: Context): AppAnalytics{
        return AppAnalytics.getInstance(context)
    }


}
