/*
 * Status label with optional exam counts; both counts default to null when omitted.
 */
package br.com.norleno.resultados.resultList.domain.models

data class Status(
    val statusName: String,
    val availableExams: Int? = null,
    val totalExams: Int? = null
)
