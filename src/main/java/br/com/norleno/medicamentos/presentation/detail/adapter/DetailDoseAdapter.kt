/*
 * Feeds a RecyclerView with one row per MedicineHistory entry, showing the entry's time of day and
 * its dose amount. The medicine type is given once for the whole list, and bind uses it to choose
 * how the dose is worded.
 */
package br.com.norleno.medicamentos.presentation.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.core.utils.atLeastTwoDigits
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.databinding.ItemDoseDetailBinding
import br.com.norleno.medicamentos.domain.MedicineHistory
import br.com.norleno.medicamentos.domain.enums.MedicineType

/**
 * Every row shares the same type. The constructor context is used only to get the inflater.
 */
class DetailDoseAdapter(private val histories: List<MedicineHistory>, private val type: MedicineType?, private val context: Context) : RecyclerView.Adapter<DetailDoseAdapter.DetailDoseViewHolder>() {

    class DetailDoseViewHolder(val binding: ItemDoseDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MedicineHistory, type: MedicineType?) {
            val context = itemView.context

            // The string joins the hour and minutes, each passed through atLeastTwoDigits, around
            // a literal h.
            binding.time = "${item.hour?.atLeastTwoDigits()}h${item.minutes?.atLeastTwoDigits()}"
            // For capsule and tablet, the quantity is a plural count. It picks the grammatical
            // form and is also the format argument, so 1 and 3 can read differently. For liquid,
            // the quantity goes into a plain string. A null quantity makes the text null, and a
            // null or other type makes it empty.
            binding.quantity = when (type) {
                MedicineType.CAPSULE -> item.quantity?.let { context.resources.getQuantityString(R.plurals.capsule_count_medicine, it, it) }
                MedicineType.TABLET -> item.quantity?.let { context.resources.getQuantityString(R.plurals.tablet_count_medicine, it, it) }
                MedicineType.LIQUID -> item.quantity?.let { context.resources.getString(R.string.ml_count_medicine, it) }
                else -> ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailDoseViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent only
        // supplies layout params.
        val binding: ItemDoseDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dose_detail, parent, false)

        return DetailDoseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return histories.size
    }

    override fun onBindViewHolder(holder: DetailDoseViewHolder, position: Int) {
        // The position indexes histories directly, so it must stay within getItemCount.
        holder.bind(histories[position], type)
    }

}
