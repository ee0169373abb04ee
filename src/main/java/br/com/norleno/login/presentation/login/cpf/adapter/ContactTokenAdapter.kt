/*
 * Shows a list of ClientContact rows, each with a type label and the contact's hiddenContact text,
 * and lets the user pick one of them. onCreateViewHolder inflates a row binding and wraps it in a
 * holder. onBindViewHolder draws that row as selected or not and sets a click that tells the
 * listener which contact was tapped, remembers the tapped position and redraws the list, so only
 * one row is highlighted at a time.
 */
package br.com.norleno.login.presentation.login.cpf.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.login.R
import br.com.norleno.login.databinding.ItemContactBinding
import br.com.norleno.login.domain.ClientContact

class ContactTokenAdapter(
    private val contacts: List<ClientContact>,
    private val context: Context?,
    private val itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<ContactTokenAdapter.ContactTokenViewHolder>() {

    /**
     * NO_POSITION means no row is selected, so every contact first draws unselected.
     */
    private var selectedPos = RecyclerView.NO_POSITION

    inner class ContactTokenViewHolder(private val binding: ItemContactBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(contact: ClientContact, isSelected: Boolean) {
            // A contact with a null type sets the label to null, which leaves it empty.
            binding.contactType.text = contact.type?.value
            binding.contactData.text = contact.hiddenContact

            // Both states set the background and the icon because holders are reused, so a row
            // that was selected before must be reset when it shows another contact.
            binding.root.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    if (isSelected) R.drawable.recycler_item_selected else R.drawable.recycler_item
                )
            binding.iconSelected.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactTokenViewHolder {

        val binding =
            ItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ContactTokenViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ContactTokenViewHolder, position: Int) {

        val contact : ClientContact = contacts[position]
        holder.bind(contact, position == selectedPos)

        // The click listener is set again on each bind, so it always reports the contact and
        // position that the holder shows now.
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClicked(contact = contact)
            selectedPos = position
            // A full refresh also redraws the row selected before. For example, with row 2
            // selected, a tap on row 0 sets selectedPos to 0 and row 2 redraws with the plain
            // background and a hidden icon.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = contacts.size
}
