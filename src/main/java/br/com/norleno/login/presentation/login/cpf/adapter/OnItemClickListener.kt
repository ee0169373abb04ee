/*
 * Callback that the contact adapter calls with the contact of a tapped row.
 */
package br.com.norleno.login.presentation.login.cpf.adapter

import br.com.norleno.login.domain.ClientContact

interface OnItemClickListener {
    fun onItemClicked(contact: ClientContact)
}
