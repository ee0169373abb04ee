/*
 * Provides a default Gson; it is unscoped, so each injection gets a new instance.
 */
package br.com.norleno.appdofuturo.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides

@Module
object GsonModule {

    @Provides
    fun provideGsonService(): Gson = Gson()
}
