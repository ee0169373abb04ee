/*
 * Renders each schedule contact as a labelled button and routes its tap to a WhatsApp or phone
 * callback with the contact's number. The label and icon come from the contact's WhatsApp flag
 * and, for phone contacts, from the brand initials given at construction.
 */
package br.com.norleno.minhaagenda.common.scheduleExamBs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.minhaagenda.MySchedulesSettings
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.databinding.ItemBsContactButtonBinding
import br.com.norleno.minhaagenda.domain.ScheduleContacts

class ScheduleContactAdapter(
    val items: List<ScheduleContacts>,
    val brandInitials: String? = MySchedulesSettings.brandInitials,
    val context: Context,
    val onWhatsAppClicked: (String) -> Unit,
    val onPhoneClicked: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemBsContactButtonBinding>(
            LayoutInflater.from(context),
            R.layout.item_bs_contact_button,
            parent,
            false
        )
        return ContactViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ContactViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ContactViewHolder).bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ContactViewHolder(val binding: ItemBsContactButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ScheduleContacts) {
            // Branch order matters: WhatsApp wins over any brand rule, and for brand FL a number
            // containing 0800 is checked before the generic FL label. For example, an FL phone
            // contact with an 0800 number reads Outras Localidades, and any other FL phone contact
            // reads Grande São Paulo. A null or other brand reads Telefone.
            when {
                item.hasScheduleWhatsApp -> {
                    binding.buttonText = "WhatsApp"
                    binding.buttonIcon = R.drawable.ic_whatsapp
                }

                this@ScheduleContactAdapter.brandInitials == "FL" && item.number.contains("0800") -> {
                    binding.buttonText = "Outras Localidades"
                    binding.buttonIcon = R.drawable.ic_line_phone
                }

                this@ScheduleContactAdapter.brandInitials == "FL" -> {
                    binding.buttonText = "Grande S\u00e3o Paulo"
                    binding.buttonIcon = R.drawable.ic_line_phone
                }

                else -> {
                    binding.buttonText = "Telefone"
                    binding.buttonIcon = R.drawable.ic_line_phone
                }
            }

            // Set on every bind so a recycled row calls back with its current item's number, not a
            // previous one's.
            binding.btnDigitalSchedule.setOnClickListener {
                if (item.hasScheduleWhatsApp) {
                    onWhatsAppClicked(item.number)
                } else {
                    onPhoneClicked(item.number)
                }
            }
        }
    }
}
