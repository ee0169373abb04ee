/*
 * Provides SharedPref over the application context and binds analytics to the Analytics interface;
 * RetrofitModule also calls the SharedPref function directly, outside injection.
 */
package br.com.norleno.appdofuturo.di

import android.content.Context

import br.com.norleno.appdofuturo.data.analytics.Analytics
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.core.utils.SharedPref

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object SharedPrefModule {

    /**
     * Unscoped, so each injection creates a new SharedPref.
     */
    @Provides
    fun providesSharedPref(@ApplicationContext context: Context) = SharedPref(context)

    @Provides
    fun providesAnalytics(
        @ApplicationContext context: Context,
        sharedPref: SharedPref
    ): Analytics = AppAnalytics.getInstance(context, sharedPref)
}
