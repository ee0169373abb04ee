/*
 * Shows a fixed list of ContactV2 entries as RecyclerView rows, each inflated from
 * ItemContactV2Binding and filled in onBindViewHolder. A contact with a null email is shown as an
 * SMS option with its phone, and any other contact is shown as an email option. Tapping a row
 * passes its contact to the OnItemClickListener given at construction, records the row's position
 * and asks the RecyclerView to rebind every row.
 */
package br.com.norleno.login.presentation.loginV2.cpf.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.login.R
import br.com.norleno.login.databinding.ItemContactV2Binding
import br.com.norleno.login.domain.ContactV2

class ContactTokenAdapterV2(
    private val contacts: List<ContactV2>,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.Adapter<ContactTokenAdapterV2.ContactTokenViewHolder>() {

    private var selectedPos: Int = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactTokenViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself when it lays it
        // out.
        val view = ItemContactV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactTokenViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContactTokenViewHolder, position: Int) {
        val contact = contacts.get(position)
        val context = holder.itemView.context

        holder.binding.apply {
            // Only the email null check picks the channel, so a contact that has both an email and
            // a phone is always shown as email.
            if (contact.email == null) {
                contactType.text = context.getString(R.string.send_token_v2_sms_label)
                ivContact.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_contact_sms
                    )
                )
                contactData.text = contact.phone
            } else {
                contactType.text = context.getString(R.string.send_token_v2_email_label)
                ivContact.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_contact_email
                    )
                )
                contactData.text = contact.email
            }
        }

        holder.itemView.setOnClickListener {
            itemClickListener.onItemClicked(contact)
            // The position is captured when the row is bound, and the click listener is set again
            // on every bind so that it uses that row's current contact.
            selectedPos = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // The row count is the size of the list given at construction, and this adapter never
        // changes that list.
        return contacts.size
    }

    class ContactTokenViewHolder(val binding: ItemContactV2Binding) :
        RecyclerView.ViewHolder(binding.root)
}
