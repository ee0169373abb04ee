/*
 * Extension functions that convert this module's CustomerAddress into the profile module's Address
 * and turn an AddressRequest into a one-line label.
 */
@file:JvmName("CustomerDataKt")

package br.com.norleno.minhaagenda.domain

import br.com.norleno.perfil.domain.Address
import br.com.norleno.perfil.domain.AddressRequest

/**
 * A null receiver still produces an Address, with empty strings and addressTypeId 0, but addressId
 * becomes the text "null" because toString on a null Int? returns it.
 */
fun CustomerAddress?.toAddress(): Address {
    return Address(
        addressId = this?.addressId.toString(),
        country = this?.country ?: "",
        state = this?.state ?: "",
        city = this?.city ?: "",
        address = this?.address ?: "",
        number = this?.addressNumber ?: "",
        neighborhood = this?.neighborhood ?: "",
        complement = this?.addressComplement ?: "",
        cep = this?.zipCode ?: "",
        addressTypeName = "",
        addressTypeId = this?.addressTypeId ?: 0
    )
}

/**
 * The label follows the pattern "address, number, neighborhood, city/state", with no
 * capitalization applied.
 */
fun AddressRequest.toLabelUi(): String =
    address.plus(", ")
        .plus(number)
        .plus(", ")
        .plus(neighborhood)
        .plus(", ")
        .plus(city)
        .plus("/")
        .plus(state)
