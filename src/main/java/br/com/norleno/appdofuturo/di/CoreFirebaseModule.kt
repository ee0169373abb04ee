/*
 * Exposes the login module's FirebaseCoreRepository through its getInstance factory, passing the
 * application context so no activity context is held.
 */
package br.com.norleno.appdofuturo.di

import android.content.Context

import br.com.norleno.login.repository.FirebaseCoreRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object CoreFirebaseModule {

    @Provides
    fun providesFirebaseCore(
        @ApplicationContext appContext: Context
    ):FirebaseCoreRepository = FirebaseCoreRepository.getInstance(appContext)

}
