/*
 * Pairs a professional's name with a count, which default to "" and -1.
 */
package br.com.norleno.resultados.resultList.domain.models

data class HealthProfessional(
    val name: String? = "",
    val quantity: Int? = -1
)
