/*
 * Feeds address predictions into a RecyclerView list and, after each update, ends that list with
 * one extra row built from NOT_FOUND_TITLE, which offers to fill in the address by hand. The owner
 * replaces the contents only through updateItemList or clearItemList; both append that row and
 * then redraw every item. Binding styles a row with an empty placeId that is not the user's
 * location as a centered bold entry with no background. Each tap is passed to the
 * OnAddressItemClickListener before the whole list is redrawn.
 */
package br.com.norleno.perfil.presentation.address.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.perfil.R
import br.com.norleno.perfil.databinding.ProfileItemAddressBinding
import br.com.norleno.perfil.domain.AddressPrediction

class AddressAdapter(
    private val addresses: MutableList<AddressPrediction>,
    private val context: Context?,
    private val itemClickListener: OnAddressItemClickListener
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {
    class AddressViewHolder(val binding: ProfileItemAddressBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        const val NOT_FOUND_TITLE = "Preencher dados manualmente"
        const val NOT_FOUND_SUBTITLE = ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(
            ProfileItemAddressBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = addresses[position]
        holder.binding.apply {
            tvAddressPrimary.text = address.addressPrimary
            tvAddressSecondary.text = address.addressSecondary

            context?.apply {
                // Both branches set typeface, color, alignment and background, because a recycled
                // holder may still carry the other style from its previous row.
                if(address.placeId.isEmpty() && !address.isMyLocation) {
                    tvAddressPrimary.typeface = ResourcesCompat.getFont(this, R.font.kyrial_sans_pro_bold)
                    tvAddressPrimary.setTextColor(getColor(R.color.primaryPure))
                    tvAddressPrimary.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    clItem.background = null
                } else {
                    tvAddressPrimary.typeface = ResourcesCompat.getFont(this, R.font.kyrial_sans_pro)
                    tvAddressPrimary.setTextColor(getColor(R.color.neutralGray))
                    tvAddressPrimary.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                    clItem.background = ContextCompat.getDrawable(this, R.drawable.recycler_item_address)
                }
            }

            root.setOnClickListener {
                itemClickListener.onItemClicked(address)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = addresses.size

    fun updateItemList(
        updatedList: List<AddressPrediction>
    ) {
        addresses.clear()
        addresses.addAll(updatedList)
        // Example: two predictions in give three rows, the last being the manual-entry row, so the
        // count is one more than the input and is never zero after either update method.
        addresses.add(AddressPrediction(addressPrimary = NOT_FOUND_TITLE, addressSecondary = NOT_FOUND_SUBTITLE))
        notifyDataSetChanged()
    }

    fun clearItemList() {
        addresses.clear()
        addresses.add(AddressPrediction(addressPrimary = NOT_FOUND_TITLE, addressSecondary = NOT_FOUND_SUBTITLE))
        notifyDataSetChanged()
    }
}
