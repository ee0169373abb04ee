/*
 * Holds one result item as immutable values: ids and status codes, product details, result and
 * open dates kept as strings, and flags for image, video and printing.
 */
package br.com.norleno.resultados.itemsList.domain.models

/**
 * Data class equality covers every property, including additionalInformation, which is nullable
 * and may be absent.
 */
data class Item(
    val itemId: Int,
    val itemNumber: Int,
    val itemStatus: Int,
    val customerId: Int,
    val productId: Int,
    val productName: String,
    val productType: String,
    val resultDate: String,
    val resultStatus: String,
    val incorporated: Boolean,
    val openDate: String,
    val hasImage: Boolean,
    val videoUrl: String,
    val hasVideo: Boolean,
    val shouldPrint: Boolean,
    val additionalInformation: AdditionalInformation?
)
