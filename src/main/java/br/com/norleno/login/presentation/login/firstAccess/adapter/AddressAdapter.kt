/*
 * Lists address predictions in a RecyclerView, showing a primary and a secondary line for each row
 * and passing taps to the listener. updateItemList replaces the contents and then appends a
 * not-found entry built from the companion constants. So n predictions show n+1 rows, and an empty
 * update still shows one row. clearItemList empties the list with no extra entry. The adapter
 * changes the MutableList it was given in place, so the caller's list changes as well.
 */
package br.com.norleno.login.presentation.login.firstAccess.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.norleno.login.databinding.ItemAddressBinding
import br.com.norleno.login.domain.AddressPrediction

internal class AddressAdapter(
    private val addresses: MutableList<AddressPrediction>,
    private val itemClickListener: OnAddressItemClickListener
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
            ItemAddressBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // The click lambda captures this item, so a tap reports the prediction that was bound to
        // the row.
        val item = addresses[position]
        holder.binding.run {
            tvAddressPrimary.text = item.addressPrimary
            tvAddressSecondary.text = item.addressSecondary
            root.setOnClickListener {
                itemClickListener.onItemClicked(item)
                // Redraws every row after the listener has handled the tap.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    fun updateItemList(updatedList: List<AddressPrediction>) {
        addresses.run {
            clear()
            addAll(updatedList)
            // Trailing entry letting the user fill in the address manually
            add(
                AddressPrediction(
                    addressPrimary = NOT_FOUND_TITLE,
                    addressSecondary = NOT_FOUND_SUBTITLE
                )
            )
        }
        notifyDataSetChanged()
    }

    fun clearItemList() {
        addresses.run {
            clear()
        }
        notifyDataSetChanged()
    }

    companion object {
        /**
         * The trailing entry has no other marker, so these texts alone set it apart from a real
         * prediction.
         */
        const val NOT_FOUND_TITLE = "Não encontrou seu endereço?"
        const val NOT_FOUND_SUBTITLE = "Preencha seus dados"
    }

    class AddressViewHolder(val binding: ItemAddressBinding) :
        RecyclerView.ViewHolder(binding.root)

}
