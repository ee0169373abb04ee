/*
 * Holds four nullable item flags, so each can be true, false or unset.
 */
package br.com.norleno.resultados.itemsList.domain.models

data class AdditionalInformation(
    val isBlocked: Boolean?,
    val incorporatedResultAnotherItem:  Boolean?,
    val hasStructuredResult:  Boolean?,
    val hasEnglishResult:  Boolean?
)
