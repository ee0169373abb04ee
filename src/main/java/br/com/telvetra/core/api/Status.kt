package br.com.telvetra.core.api

/**
 * Status of a resource.
 */
enum class Status {
    LOADING,
    SUCCESS,
    NO_CONTENT,
    NOT_FOUND,
    CONFLICT,
    CLIENT_ERROR,
    SERVER_ERROR,
    GENERIC_ERROR
}
