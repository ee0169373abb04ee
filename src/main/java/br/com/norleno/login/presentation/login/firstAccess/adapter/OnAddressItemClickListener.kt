/*
 * Callback that receives the address prediction a user tapped in the address list.
 */
package br.com.norleno.login.presentation.login.firstAccess.adapter

import br.com.norleno.login.domain.AddressPrediction

internal interface OnAddressItemClickListener {
    fun onItemClicked(address: AddressPrediction)
}
