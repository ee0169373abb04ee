/*
 * Ties one AlertInfo to a brand, given by numeric id, name and regional string.
 */
package br.com.norleno.resultados.itemsList.domain.models

data class BrandAlert(
    val brandId : Int,
    val brand: String,
    val regional: String,
    val alert: AlertInfo
)
