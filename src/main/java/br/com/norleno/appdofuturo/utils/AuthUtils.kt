/*
 * Saves AuthCredentials as a JSON string under one SharedPref key, replacing any earlier value,
 * and reads it back.
 */
package br.com.norleno.appdofuturo.utils

import br.com.norleno.appdofuturo.domain.AuthCredentials
import br.com.norleno.core.utils.SharedPref

import com.google.gson.Gson

import timber.log.Timber

object AuthUtils {

    private const val AUTH_CREDENTIALS_PREF = "authCredentialsPref"

    fun storeCredentials(sharedPref: SharedPref, credentials: AuthCredentials) {
        val credentialsSubs = Gson().toJson(credentials)
        sharedPref.put(AUTH_CREDENTIALS_PREF, credentialsSubs)
    }

    /**
     * Never returns null: a missing value or any parse error gives an empty AuthCredentials, and
     * the error is logged.
     */
    fun getCredentials(sharedPref: SharedPref): AuthCredentials {
        return try {
            val credentialSubs = sharedPref.getString(AUTH_CREDENTIALS_PREF)
            Gson().fromJson<AuthCredentials>(credentialSubs, AuthCredentials::class.java)
                ?: AuthCredentials()
        } catch (e: Exception) {
            Timber.e(e)
            AuthCredentials()
        }
    }

}
