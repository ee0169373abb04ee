/*
 * Turns a finished Retrofit call, or its failure, into one of three outcomes that callers can tell
 * apart with when.
 */
package br.com.norleno.core.api

import retrofit2.Response

/** Outcome of a call adapted by LiveDataCallAdapter: a body, an empty answer (204) or an error. */
sealed class ApiResponse<T> {
    companion object {
        fun <T> create(error: Throwable): ApiErrorResponse<T> =
            ApiErrorResponse(error.message ?: "unknown error")

        fun <T> create(response: Response<T>): ApiResponse<T> =
            if (response.isSuccessful) {
                val body = response.body()
                // A successful call with no body, or with status 204, becomes ApiEmptyResponse
                // rather than a success.
                if (body == null || response.code() == 204) ApiEmptyResponse() else ApiSuccessResponse(body)
            } else {
                val message = response.errorBody()?.string()
                // A missing or empty error body falls back to the HTTP status message.
                ApiErrorResponse(if (message.isNullOrEmpty()) response.message() else message)
            }
    }
}

class ApiEmptyResponse<T> : ApiResponse<T>()

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
