/*
 * Lists the kinds of filter a ChipData can belong to.
 */
package br.com.norleno.resultados.resultList.domain.models

enum class FilterType {
    SORT,
    STATUS,
    DOCTOR,
    DATE,
    PROFILE,
    TYPE
}
