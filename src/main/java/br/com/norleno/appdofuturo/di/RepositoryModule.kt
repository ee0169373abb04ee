/*
 * Binds the Retrofit-backed repository and the feature-flag repository to their interfaces,
 * feeding them the generated IApi from RetrofitModule and FirebaseRemoteConfig from
 * FirebaseModule.
 */
package br.com.norleno.appdofuturo.di

import android.content.Context

import br.com.norleno.appdofuturo.data.FlagsRepository
import br.com.norleno.appdofuturo.data.IApi
import br.com.norleno.appdofuturo.data.IFlagsRepository
import br.com.norleno.appdofuturo.data.IRetrofitRepository
import br.com.norleno.appdofuturo.data.RetrofitRepository

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object RepositoryModule {


    /**
     * Unscoped, so every injection of IRetrofitRepository builds a new RetrofitRepository around
     * the application context and the API proxy.
     */
    @Provides
    fun providesRetrofitRepository(
        retrofit: IApi,
        @ApplicationContext context: Context
    ): IRetrofitRepository {
        return RetrofitRepository(context, retrofit)
    }

    @Provides
    fun providesFlagsRepository(
        firebaseRemoteConfig: FirebaseRemoteConfig
    ): IFlagsRepository {
        return FlagsRepository(firebaseRemoteConfig)
    }
}
