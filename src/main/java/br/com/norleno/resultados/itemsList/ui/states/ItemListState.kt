/*
 * Holds one immutable snapshot of the item list screen: loaded items, loading and refresh flags,
 * error, paging window, filters and banner; as a data class, each change is made by copying it
 * into a new instance.
 */
package br.com.norleno.resultados.itemsList.ui.states

import br.com.norleno.resultados.itemsList.domain.models.BrandAlert
import br.com.norleno.resultados.itemsList.domain.models.MedicalRecordItemsUI

/**
 * The defaults describe the starting state: nothing loaded, isInitialLoading true, offset 0, a
 * page size of 15 and every filter null.
 */
data class ItemListState(
    val success: MedicalRecordItemsUI? = null,
    val isLoading: Boolean = false,
    val empty: Boolean = false,
    val error: ErrorItemListState? = null,
    val offset: Int = 0,
    val limit: Int = 15,
    val canPaginate: Boolean = false,
    val isRefreshing: Boolean = false,
    val healthProfessionalId: Int? = null,
    val status: String? = null,
    val type: String? = null,
    val medicalRecordId: String? = null,
    val product: String? = null,
    val banner: BrandAlert? = null,
    val delay: Boolean? = null,
    val recollection: Boolean? = null,
    val showViewAllButton: Boolean? = null,
    val circularLoading: Boolean = false,
    val isInitialLoading: Boolean = true
)
