/*
 * Callback through which AddressAdapter hands the tapped prediction to its owner.
 */
package br.com.norleno.perfil.presentation.address.adapter

import br.com.norleno.perfil.domain.AddressPrediction

interface OnAddressItemClickListener {
    fun onItemClicked(address: AddressPrediction)
}
