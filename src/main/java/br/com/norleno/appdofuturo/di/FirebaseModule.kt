/*
 * Wires Firebase SDK clients into the graph and assembles FirebaseRepository from them plus Gson
 * and SharedPref, which the graph must also supply. The SDK providers are unscoped, but each calls
 * the library's getInstance for the default app, so repeated injections reach the same underlying
 * clients.
 */
package br.com.norleno.appdofuturo.di

import android.content.Context

import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.data.analytics.AppAnalytics
import br.com.norleno.appdofuturo.services.AppsRemoteConfig
import br.com.norleno.core.utils.SharedPref

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object FirebaseModule {

    @Provides
    fun providesFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()

    @Provides
    fun providesStorage(): FirebaseStorage = FirebaseStorage.getInstance()

    @Provides
    fun providesMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    /**
     * Bound here as the AppAnalytics type; SharedPrefModule binds the same factory under the
     * Analytics type, so the two types are injected through separate bindings.
     */
    @Provides
    fun providesAnalytics(
        @ApplicationContext context: Context,
        sharedPref: SharedPref
    ): AppAnalytics = AppAnalytics.getInstance(context, sharedPref)

    @Provides
    fun providesFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    /**
     * Remote config comes from the AppsRemoteConfig helper rather than the SDK getter; this is the
     * binding RepositoryModule passes into FlagsRepository.
     */
    @Provides
    fun providesRemoteConfig(): FirebaseRemoteConfig = AppsRemoteConfig.provideFirebaseRemoteConfig()

    @Provides
    fun providesCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @Provides
    fun providesFirebaseRepository(
        firestore: FirebaseFirestore,
        auth: FirebaseAuth,
        storage: FirebaseStorage,
        messaging: FirebaseMessaging,
        gson: Gson,
        sharedPref: SharedPref
    ): FirebaseRepository = FirebaseRepository(firestore, auth, storage, messaging, gson, sharedPref)

}
