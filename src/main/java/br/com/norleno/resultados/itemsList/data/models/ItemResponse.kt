/*
 * Holds one result item as received, with product, status, media flags and nested additional
 * information, for kotlinx.serialization.
 */
package br.com.norleno.resultados.itemsList.data.models

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every field is present; the dates stay
 * unparsed strings.
 */
@Serializable
data class ItemResponse(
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
    val additionalInformation: AdditionalInformationResponse
)
