/*
 * Wires the ViewModelFactory's dependencies by hand. The providers run again on every
 * provideViewModelFactory call, so each call builds a new Repository and SharedPref, while Api and
 * Analytics come from their getInstance methods.
 */
package br.com.norleno.comunicacao.di

import android.content.Context

import br.com.norleno.comunicacao.analytics.AppAnalytics
import br.com.norleno.comunicacao.api.Api
import br.com.norleno.comunicacao.api.ApiService
import br.com.norleno.comunicacao.repository.IRepository
import br.com.norleno.comunicacao.repository.Repository
import br.com.norleno.core.analytics.Analytics
import br.com.norleno.core.utils.SharedPref

object Injection {
    private fun provideApi(context: Context): Api = ApiService.getInstance(context)
    /**
     * The Repository is handed the Api from provideApi instead of creating its own.
     */
    private fun provideRepository(context: Context): IRepository = Repository(provideApi(context))
    private fun provideAnalytics(context: Context): Analytics = AppAnalytics.getInstance(context)
    private fun provideSharedPref(context: Context): SharedPref = SharedPref(context)

    fun provideViewModelFactory(context: Context) =
        ViewModelFactory(
            provideRepository(context),
            provideAnalytics(context),
            provideSharedPref(context)
        )
}
