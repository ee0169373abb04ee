package br.com.norleno.resultados.resultList.domain.models

/**
 * The brand a record belongs to; the id picks the brand icon.
 */
data class Brand(
    val id: Int,
    val name: String
)
