package br.com.norleno.resultados.commons.extensions

import br.com.norleno.resultados.core.domain.models.Error as DomainError

/**
 * Outcome of a data call: the decoded data, or one of the domain's error kinds.
 */
sealed interface Result<out D, out E : DomainError> {
    data class Success<out D>(val data: D) : Result<D, Nothing>
    data class Error<out E : DomainError>(val error: E) : Result<Nothing, E>
}
