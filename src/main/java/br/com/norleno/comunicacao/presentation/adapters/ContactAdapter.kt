/*
 * Binds each ClientContact to a numbered row and reports taps to ContactListListener. A row shows
 * the e-mail if there is one, otherwise the formatted phone, with a description of the contact's
 * communication type beneath it.
 */
package br.com.norleno.comunicacao.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.comunicacao.commons.ContactUtils
import br.com.norleno.comunicacao.commons.Formatter
import br.com.norleno.comunicacao.databinding.ItemSelectionContactListBinding
import br.com.norleno.comunicacao.domain.ClientContact

/**
 * Numbered list of the customer's e-mails or phones; a tap hands the contact to the listener.
 */
class ContactAdapter(
    private val contacts: List<ClientContact>,
    private val listener: ContactListListener
) : RecyclerView.Adapter<ContactAdapter.ViewHolder>() {

    interface ContactListListener {
        fun onContactItemClicked(contact: ClientContact)
    }

    class ViewHolder(val binding: ItemSelectionContactListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSelectionContactListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = contacts[position]
        /**
         * Counting starts at 1, so position 0 shows "1".
         */
        holder.binding.tvCounter.text = (position + 1).toString()
        /**
         * Without an e-mail the row shows ddd and phone joined as text. PHONE.format throws when
         * that text can't be formatted, and runCatching then shows it unformatted.
         */
        holder.binding.tvContactPrimary.text = contact.email ?: runCatching {
            Formatter.PHONE.format(contact.ddd.toString() + contact.phone)
        }.getOrDefault(contact.ddd.toString() + contact.phone)
        holder.binding.tvContactSecondary.text = ContactUtils.getDescription(contact.communicationTypeId)
        /**
         * The listener is set again on every bind, so a recycled row reports the contact it now
         * shows.
         */
        holder.binding.root.setOnClickListener { listener.onContactItemClicked(contact) }
    }

    override fun getItemCount() = contacts.size
}
