/*
 * Shows each contact as one RecyclerView row with a state name and a masked phone number. Tapping
 * a row sends that contact's first phone number to the ContactListener given to the constructor.
 */
package br.com.norleno.login.presentation.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.core.utils.MaskUtils
import br.com.norleno.login.databinding.ItemContactListBsBinding
import br.com.norleno.login.domain.response.CosmicContacts

class BottomSheetContactAdapter(
    val items: List<CosmicContacts>,
    val context: Context,
    val listener: ContactListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemContactListBsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListHolder(binding)
    }

    /**
     * The cast cannot fail because onCreateViewHolder only ever creates ListHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ListHolder).bind(item, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ListHolder(val binding: ItemContactListBsBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: CosmicContacts, listener: ContactListener){
            // Any other regional code clears tvState, so a recycled row does not keep the text
            // it showed before.
            when(item.regional){
                "PE" -> binding.tvState.text = "Pernambuco"
                "SP" -> binding.tvState.text = "S\u00e3o Paulo"
                "PR" -> binding.tvState.text = "Paran\u00e1"
                else -> binding.tvState.text = ""
            }
            // Each contact must have at least one phone, because only phones[0] is read here and
            // in the click handler, and an empty list throws.
            binding.tvNumber.text = MaskUtils.phoneMask(item.phones[0].number)
            // The listener is set again on every bind, so a recycled row reports the contact it
            // now shows, not an earlier one.
            itemView.setOnClickListener {
                listener.onPhoneSelected(item.phones[0].number)
            }
        }
    }

    /**
     * Callback for row taps, implemented by the sheet that owns the list.
     */
    interface ContactListener{
        fun onPhoneSelected(phone: String)
    }
}
