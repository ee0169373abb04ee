/*
 * Request states: loading, success, no content, and kinds of error.
 */
package br.com.norleno.core.api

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
