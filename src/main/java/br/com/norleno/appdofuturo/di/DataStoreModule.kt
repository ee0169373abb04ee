/*
 * Supplies login storage; both methods are unscoped and each builds a fresh LoginDataStore, so
 * LoginStorage and LoginDataStore injections never share an instance.
 */
package br.com.norleno.appdofuturo.di

import br.com.norleno.appdofuturo.utils.LoginDataStore
import br.com.norleno.appdofuturo.utils.LoginStorage

import dagger.Module
import dagger.Provides

@Module
object DataStoreModule {

    @Provides
    fun providesLoginStorage(): LoginStorage = LoginDataStore()

    @Provides
    fun providesLoginDataStore(): LoginDataStore = LoginDataStore()

}
