/*
 * Fixed set of network failure kinds, each usable as an Error.
 */
package br.com.norleno.resultados.core.domain.models

enum class NetworkError : Error {
    PARAMETER_URL, REQUEST_TIMEOUT, TOO_MANY_REQUESTS, NO_INTERNET, SERVER_ERROR, SERIALIZATION, UNKNOWN, NO_CONTENT
}
