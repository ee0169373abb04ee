/*
 * Converts consent state into a request body by flattening the purposes of all groups into one
 * list in group order. For example, groups holding 2 and 3 purposes give 5 requests.
 */
@file:JvmName("DataManagementKt")

package br.com.norleno.lgpd.domain

import br.com.norleno.lgpd.LgpdSettings

fun DataManagement.toConsentRequest(): DataManagementRequest {

    val consentPurposeRequests = consentList.flatMap { consentGroup ->
        consentGroup.consentPurposes
    }.map {
        ConsentPurposeRequest(
            idConsentPurpose = it.idConsentPurpose,
            consentOption = it.consentOption
        )
    }

    // Throws IllegalArgumentException when customerId is null; a customerId of 42 becomes "42".
    // brandInitials is read from LgpdSettings at call time.
    return DataManagementRequest(
        customerId = requireNotNull(customerId) { "customerId is required" }.toString(),
        brandInitials = LgpdSettings.brandInitials,
        ipAddress = ipAddress,
        consentPurposes = consentPurposeRequests
    )
}
