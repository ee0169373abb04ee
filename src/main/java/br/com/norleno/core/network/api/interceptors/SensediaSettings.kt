/*
 * Holds the Sensedia connection settings and the current token, with a check that the required
 * values are present and a test for whether a token is held.
 */
package br.com.norleno.core.network.api.interceptors

import br.com.norleno.core.network.exceptions.InvalidConfigurationException
import br.com.norleno.core.network.models.sensedia.oauth.AccessToken

data class SensediaSettings(
    var clientId: String = "",
    var baseUrl: String = "",
    var authorization: String = "",
    var accessToken: AccessToken? = null,
) {
    /**
     * Returns nothing; it throws InvalidConfigurationException at the first blank field, checked
     * in the order clientId, baseUrl, authorization.
     */
    fun isValid() {
        if (clientId.isBlank()) throw InvalidConfigurationException("ClientID inválido ou nulo")

        if (baseUrl.isBlank()) throw InvalidConfigurationException("BaseURL inválido ou nulo")

        if (authorization.isBlank()) throw InvalidConfigurationException("Authorization inválido ou nulo")
    }

    /**
     * True only when a token object exists and its accessToken string is non-null and non-empty.
     */
    fun isAuthenticated() = accessToken?.accessToken?.let { it.isNotEmpty() } ?: false

    companion object {
        const val REDIRECT_URI = "http://localhost"
    }
}
