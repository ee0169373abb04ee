/*
 * Maps a status string from the API onto a fixed set of statuses, with NO_STATUS as the fallback.
 */
package br.com.norleno.minhaagenda.domain

enum class Status(val status: String) {
    CONFIRMED("MARCADO"),
    CANCELLED("CANCELADO"),
    REQUESTED("SOLICITADO"),
    NO_STATUS("SEM STATUS");

    companion object {
        fun getStatus(statusApi: String): Status {
            // Uppercasing first makes the match case-insensitive, so "cancelado" resolves to
            // CANCELLED.
            val performedStatusApi = statusApi.uppercase()

            return when (performedStatusApi) {
                CONFIRMED.status -> CONFIRMED
                CANCELLED.status -> CANCELLED
                REQUESTED.status -> REQUESTED
                else -> NO_STATUS
            }
        }
    }
}
