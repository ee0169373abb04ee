/*
 * Shows client addresses in a RecyclerView, one row per entry in the given list.
 * onCreateViewHolder inflates the item layout through data binding. onBindViewHolder passes the
 * address, a one-based number and the listener to the ViewHolder. The ViewHolder fills the bound
 * text fields and makes the options icon report its address back to the listener.
 */
package br.com.norleno.appdofuturo.presentation.profile.address

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ItemAddressListBinding
import br.com.norleno.appdofuturo.domain.ClientAddress
import br.com.norleno.core.utils.capitalizeWords

import dagger.hilt.android.qualifiers.ApplicationContext

class AddressListAdapter(
    @ApplicationContext private val context: Context,
    private val addresses: List<ClientAddress>,
    private val addressListListener: AddressListListener
) : RecyclerView.Adapter<AddressListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.item_address_list,
            parent,
            false
        ) as ItemAddressListBinding

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The number shown starts at 1, so the row at position 0 is labelled "1.".
        holder.bind(addresses[position], position.inc(), addressListListener)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    class ViewHolder(val binding: ItemAddressListBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            private const val POINT = "."
        }

        fun bind(
            clientAddress: ClientAddress,
            position: Int,
            addressListListener: AddressListListener
        ) {
            binding.position = position.toString() + POINT
            // A null street becomes an empty string, so the text then begins with ", " before the
            // number.
            binding.addressPrimary =
                (clientAddress.address?.capitalizeWords()).orEmpty() + ", " + clientAddress.addressNumber
            // Unlike the street, a missing neighborhood stays null here.
            binding.addressSecondary = (clientAddress.neighborhood?.capitalizeWords())
            // Each bind replaces the earlier listener, so a recycled row reports the address it is
            // showing now.
            binding.ivAddressOptions.setOnClickListener {
                addressListListener.onAddressItemClicked(clientAddress)
            }
        }
    }

    interface AddressListListener {
        fun onAddressItemClicked(address: ClientAddress)
    }

}
