package br.com.norleno.minhaagenda.exceptions

import br.com.norleno.core.network.exceptions.NoInternetConnectionException as CoreNoInternetConnectionException

/**
 * A failed request as the screens show it: errorCode 1 is a lost connection (NoInternetConnection),
 * 4 a refused precondition (412, e.g. a schedule that can no longer be cancelled here), 0 anything else.
 */
data class ErrorResponse(val throwable: Throwable) {

    val errorCode: Int = when (throwable) {
        is NoInternetConnectionException, is CoreNoInternetConnectionException -> NO_CONNECTION
        is PreConditionException -> PRECONDITION
        else -> GENERIC
    }

    val message: String? get() = throwable.message

    companion object {
        const val GENERIC = 0
        const val NO_CONNECTION = 1
        const val PRECONDITION = 4
    }
}
