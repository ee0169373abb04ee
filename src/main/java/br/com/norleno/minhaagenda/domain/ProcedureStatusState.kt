/*
 * An immutable status snapshot whose defaults give an idle state with no message and no error.
 */
package br.com.norleno.minhaagenda.domain

data class ProcedureStatusState(
    val message: String = "",
    val isLoading: Boolean = false,
    val error: ProcedureStatusError? = null,
    val noContent: ProcedureStatusError? = null,
)
