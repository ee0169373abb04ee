/*
 * Copies each IdentityUserModel field by position into an IdentityUserModelUI, keeping the same
 * order.
 */
@file:JvmName("IdentityUserModelKt")

package br.com.norleno.resultados.resultList.domain.models

fun IdentityUserModel.toUIModel()=
    IdentityUserModelUI(
        customerId,
        contacts,
        errorData,
        isProspect,
        jwt)
