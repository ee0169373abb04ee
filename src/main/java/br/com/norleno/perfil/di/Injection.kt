/*
 * Builds this feature's dependencies by hand: the application, a file repository, analytics and a
 * view-model factory that receives all three.
 */
package br.com.norleno.perfil.di

import android.app.Application
import android.content.Context

import br.com.norleno.core.analytics.Analytics
import br.com.norleno.perfil.analytics.AppAnalytics
import br.com.norleno.perfil.repository.FileRepository
import br.com.norleno.perfil.repository.IFileRepository

object Injection {
    /**
     * The cast throws ClassCastException if the application context is not an Application.
     */
    fun provideApplication(context: Context): Application = context.applicationContext as Application

    fun provideFileRepository(): IFileRepository = FileRepository()

    fun provideAnalytics(context: Context): Analytics = AppAnalytics.getInstance(context)

    /**
     * Each call builds a new factory and file repository.
     */
    fun provideViewModelFactory(context: Context): ViewModelFactory =
        ViewModelFactory(provideApplication(context), provideFileRepository(),provideAnalytics(context))
}
