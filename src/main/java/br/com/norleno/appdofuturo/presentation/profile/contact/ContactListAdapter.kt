/*
 * Shows a numbered list of client contacts in a RecyclerView, where each row is either a phone
 * number with a description of its communication type or an email. Rows are inflated through data
 * binding, and bind fills the number label and texts, then routes taps on the options icon to the
 * listener. removeItemById replaces the backing list with a copy minus one entry and redraws every
 * row. getList returns whichever list is current.
 */
package br.com.norleno.appdofuturo.presentation.profile.contact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ItemContactListBinding
import br.com.norleno.appdofuturo.domain.ClientContact
import br.com.norleno.appdofuturo.utils.ContactUtils
import br.com.norleno.comunicacao.commons.Formatter
import dagger.hilt.android.qualifiers.ApplicationContext

class ContactListAdapter(
    @ApplicationContext private val context: Context,
    private var contacts: List<ClientContact>,
    private val contactListListener: ContactListListener
) : RecyclerView.Adapter<ContactListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemContactListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: ClientContact, position: Int, contactListListener: ContactListListener) {

            // Labels are 1-based, so the item at index 0 shows "1.".
            binding.position = "${position + 1}."

            // A non-null phone picks the phone layout; any other contact is shown by its email,
            // with the secondary text hidden.
            if (contact.phone != null) {
                // If the formatter throws, the row falls back to the raw area code and number
                // joined together, so a bad number still displays.
                binding.contactPrimary = try {
                    Formatter.PHONE.format("${contact.ddd}${contact.phone}")
                } catch (e: Exception) {
                    "${contact.ddd}${contact.phone}"
                }
                binding.contactSecondary = ContactUtils.getDescription(contact.communicationTypeId)
            } else {
                binding.contactPrimary = contact.email
                binding.tvContactSecondary.visibility = View.GONE
            }

            // The isPhone flag repeats the test used for the layout branch; the position is the
            // one captured at bind time.
            binding.ivContactOptions.setOnClickListener {
                contactListListener.onContactItemClicked(
                    contact,
                    contact.phone != null,
                    position
                )
            }
        }
    }

    interface ContactListListener {
        fun onContactItemClicked(contact: ClientContact, isPhone: Boolean, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_contact_list,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(contacts[position], position, contactListListener)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    /**
     * The argument is a list index, not a contact id; an index outside the list makes removeAt
     * throw.
     */
    fun removeItemById(position: Int) {

        // Builds a new list rather than mutating the old one, so a list obtained earlier from
        // getList keeps all its entries.
        contacts = arrayListOf<ClientContact>().apply {
            addAll(contacts)
        }.apply {
            removeAt(position)
        }

        // A full refresh rebinds every row, so the labels and captured positions are renumbered;
        // removing index 1 of three makes the former third row show "2.".
        this.notifyDataSetChanged()
    }

    fun getList(): List<ClientContact> {
        return contacts
    }
}
