/*
 * Shows address predictions in a RecyclerView, one row each with primary and secondary text, and
 * passes a tapped prediction to the listener given at construction. The adapter keeps the mutable
 * list it receives and reads it on every bind. updateItemList refills that list and redraws all
 * rows.
 */
package br.com.norleno.login.presentation.loginV2.firstAccess.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.login.databinding.ItemAddressV2Binding
import br.com.norleno.login.domain.AddressPrediction

class AddressAdapterV2(
    private val addresses: MutableList<AddressPrediction>,
    private val itemClickListener: OnAddressItemClickListener,
) : RecyclerView.Adapter<AddressAdapterV2.AddressViewHolder>() {

    interface OnAddressItemClickListener {
        fun onItemClicked(address: AddressPrediction)
    }

    class AddressViewHolder(val binding: ItemAddressV2Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = ItemAddressV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val prediction = addresses[position]
        holder.binding.apply {
            tvAddressPrimary.text = prediction.addressPrimary
            tvAddressSecondary.text = prediction.addressSecondary
            // The click handler captures the prediction bound to this row, so the listener gets
            // this row's item. Every visible row is rebound afterwards.
            root.setOnClickListener {
                itemClickListener.onItemClicked(prediction)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = addresses.size

    /**
     * Clears and refills the same list instance, so getItemCount and onBindViewHolder keep reading
     * the shared reference. An empty list leaves zero rows.
     */
    fun updateItemList(updatedList: List<AddressPrediction>) {
        addresses.clear()
        addresses.addAll(updatedList)
        notifyDataSetChanged()
    }
}
