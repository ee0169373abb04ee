/*
 * Holds the client settings for the Sensedia API and checks them: isValid rejects a blank
 * clientId, baseUrl or authorization, and isAuthenticated is true only when a non-empty access
 * token string is held.
 */
package br.com.telvetra.network.api.interceptors

import br.com.telvetra.network.exceptions.InvalidConfigurationException
import br.com.telvetra.network.models.sensedia.oauth.AccessToken

data class SensediaSettings(
    // Configuração criada no momento da implementação
    var clientId: String = "",
    // Url da API
    var baseUrl: String = "",
    // Chave de Autorização Config OAuth
    var authorization: String = "",
    // Token de Acesso Config OAuth
    var accessToken: AccessToken? = null
) {

    companion object {
        const val REDIRECT_URI = "http://localhost"
    }

    /**
     * Returns nothing on success; the checks run in order, so if all three are blank only the
     * clientId error is thrown.
     */
    @Throws(Throwable::class)
    fun isValid() {
        if (clientId.isBlank())
            throw InvalidConfigurationException("ClientID inválido ou nulo")

        if (baseUrl.isBlank())
            throw InvalidConfigurationException("BaseURL inválido ou nulo")

        if (authorization.isBlank())
            throw InvalidConfigurationException("Authorization inválido ou nulo")
    }

    fun isAuthenticated(): Boolean = accessToken?.accessToken?.let {
        it.length > 0
    } ?: false
}
