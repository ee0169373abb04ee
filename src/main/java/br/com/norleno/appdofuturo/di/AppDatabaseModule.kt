/*
 * Supplies the Room AppDatabase for injection; @Singleton keeps one instance per component, built
 * on the application context and stored under the name app_notifications.
 */
package br.com.norleno.appdofuturo.di

import android.content.Context
import androidx.room.Room
import br.com.norleno.appdofuturo.data.notificationRoom.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object AppDatabaseModule {
    private const val DATABASE_NAME = "app_notifications"

    @Provides
    @Singleton
    fun providesDatabaseModule(@ApplicationContext appContext: Context): AppDatabase =
        Room.databaseBuilder(appContext, AppDatabase::class.java, DATABASE_NAME).build()
}
