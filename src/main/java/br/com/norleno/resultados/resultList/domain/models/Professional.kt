/*
 * Immutable value holding a professional's numeric id, full name and crm string.
 */
package br.com.norleno.resultados.resultList.domain.models

data class Professional(
    val idProfessional: Long,
    val fullName: String,
    val crm: String
)
