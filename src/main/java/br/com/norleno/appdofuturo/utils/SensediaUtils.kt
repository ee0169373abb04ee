/*
 * Stores SensediaCredentials in SharedPref as Gson JSON under one key and reads them back.
 */
package br.com.norleno.appdofuturo.utils

import br.com.norleno.appdofuturo.domain.SensediaCredentials
import br.com.norleno.core.utils.SharedPref
import com.google.gson.Gson
import timber.log.Timber

object SensediaUtils {
    private const val SENSEDIA_CREDENTIALS_PREF = "sensediaCredentialsPref"

    /**
     * Each call replaces the JSON stored before it.
     */
    fun storeCredentials(sharedPref: SharedPref, credentials: SensediaCredentials) {
        val storeSensediaCredentials = Gson().toJson(credentials)
        sharedPref.put(SENSEDIA_CREDENTIALS_PREF, storeSensediaCredentials)
    }

    /**
     * Never returns null: a null parse result, or any exception during reading or parsing (which
     * is logged), yields a default SensediaCredentials.
     */
    fun getCredentials(sharedPref: SharedPref): SensediaCredentials {
        return try {
            val sharedPrefSensediaCredentials = sharedPref.getString(SENSEDIA_CREDENTIALS_PREF)
            Gson().fromJson(sharedPrefSensediaCredentials, SensediaCredentials::class.java)
                ?: SensediaCredentials()
        } catch (e: Exception) {
            Timber.e(e)
            SensediaCredentials()
        }
    }
}
