/*
 * Callback through which ContactTokenAdapterV2 reports the tapped contact to its owner.
 */
package br.com.norleno.login.presentation.loginV2.cpf.adapter

import br.com.norleno.login.domain.ContactV2

interface OnItemClickListener {
    fun onItemClicked(contact: ContactV2)
}
