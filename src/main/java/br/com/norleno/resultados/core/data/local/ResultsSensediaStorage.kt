package br.com.norleno.resultados.core.data.local

import br.com.norleno.core.utils.SharedPref
import com.google.gson.Gson

/**
 * Reads the gateway credentials the app stored (JSON under "sensediaCredentialsPref").
 */
object ResultsSensediaStorage {
    private const val SENSEDIA_CREDENTIALS_PREF = "sensediaCredentialsPref"

    data class Credentials(
        val clientId: String? = null,
        val authorization: String? = null
    )

    /**
     * Missing or malformed JSON gives empty credentials rather than null or an exception.
     */
    fun getCredentials(sharedPref: SharedPref): Credentials = try {
        Gson().fromJson(sharedPref.getString(SENSEDIA_CREDENTIALS_PREF), Credentials::class.java) ?: Credentials()
    } catch (e: Exception) {
        Credentials()
    }
}
