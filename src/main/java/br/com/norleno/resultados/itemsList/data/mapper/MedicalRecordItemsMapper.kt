package br.com.norleno.resultados.itemsList.data.mapper

import br.com.norleno.resultados.itemsList.data.models.AdditionalInformationResponse
import br.com.norleno.resultados.itemsList.data.models.ItemResponse
import br.com.norleno.resultados.itemsList.data.models.MedicalRecordItemsResponse
import br.com.norleno.resultados.itemsList.domain.models.AdditionalInformation
import br.com.norleno.resultados.itemsList.domain.models.Item
import br.com.norleno.resultados.itemsList.domain.models.MedicalRecordItems
import br.com.norleno.resultados.itemsList.domain.models.MedicalRecordItemsUI

fun MedicalRecordItemsResponse.toDomain(): MedicalRecordItems = MedicalRecordItems(
    medicalRecordId = medicalRecordId,
    items = items.map { it.toDomain() },
    hasMore = hasMore
)

fun ItemResponse.toDomain(): Item = Item(
    itemId = itemId,
    itemNumber = itemNumber,
    itemStatus = itemStatus,
    customerId = customerId,
    productId = productId,
    productName = productName,
    productType = productType,
    resultDate = resultDate,
    resultStatus = resultStatus,
    incorporated = incorporated,
    openDate = openDate,
    hasImage = hasImage,
    videoUrl = videoUrl,
    hasVideo = hasVideo,
    shouldPrint = shouldPrint,
    additionalInformation = additionalInformation.toDomain()
)

fun AdditionalInformationResponse.toDomain(): AdditionalInformation = AdditionalInformation(
    isBlocked = isBlocked,
    incorporatedResultAnotherItem = incorporatedResultAnotherItem,
    hasStructuredResult = hasStructuredResult,
    hasEnglishResult = hasEnglishResult
)

/**
 * The UI model reuses the domain Item list as is; no per-item UI conversion happens here.
 */
fun MedicalRecordItems.toUI(): MedicalRecordItemsUI = MedicalRecordItemsUI(
    medicalRecordId = medicalRecordId,
    items = items,
    hasMore = hasMore
)
