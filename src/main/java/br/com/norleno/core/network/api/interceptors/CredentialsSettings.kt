/*
 * Singleton holding the API settings that OkHttpBuilder assigns and the current token pair, which
 * the authenticator replaces after each successful token call.
 */
package br.com.norleno.core.network.api.interceptors

import br.com.norleno.core.network.exceptions.InvalidConfigurationException
import br.com.norleno.core.network.models.sensedia.oauth.AccessToken

object CredentialsSettings {
    internal var credentials: AccessToken? = null
    internal lateinit var clientId: String
    internal lateinit var baseUrl: String
    internal lateinit var authorization: String

    /**
     * Throws on the first blank value, checking clientId, then baseUrl, then authorization.
     */
    fun isValid() {
        if (clientId.isBlank()) {
            throw InvalidConfigurationException("ClientID inválido ou nulo")
        }
        if (baseUrl.isBlank()) {
            throw InvalidConfigurationException("BaseURL inválido ou nulo")
        }
        if (authorization.isBlank()) {
            throw InvalidConfigurationException("Authorization inválido ou nulo")
        }
    }

    /**
     * Null credentials, or a null or empty access token, count as unauthenticated.
     */
    fun isAuthenticated(): Boolean = credentials != null && !credentials!!.accessToken.isNullOrEmpty()
}
