/*
 * Callback contract for profile edit results in which every method has an empty default body, so
 * implementers override only the health plan, address, phone, email or social name events they
 * need; add callbacks receive the new id.
 */
package br.com.norleno.perfil.presentation.base

import br.com.norleno.perfil.domain.AddressRequest
import br.com.norleno.perfil.domain.HealthPlanResponse

interface TelvetraPerfilListener {
    fun onHealthPlanAddSuccess(healthPlanResponse: HealthPlanResponse) {}
    fun onHealthPlanEdituccess() {}
    fun onHealthPlanDeleteSuccess() {}
    fun onAddressAddSuccess(addressId: Int) {}
    fun onAddressUpdateSuccess() {}
    fun onAddressSelected(address: AddressRequest) {}
    fun onPhoneAddSuccess(contactId: Int) {}
    fun onPhoneUpdateSuccess() {}
    fun onEmailAddSuccess(contactId: Int) {}
    fun onEmailUpdateSuccess() {}
    fun onSocialNameUpdateSuccess() {}
}
