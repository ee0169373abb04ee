/*
 * Two singleton failure kinds, so a when over them needs no else branch.
 */
package br.com.norleno.minhaagenda.domain

sealed class ProcedureStatusError {
    object Error : ProcedureStatusError()
    object NoContent : ProcedureStatusError()
}
