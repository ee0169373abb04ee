/*
 * Backs a RecyclerView listing past doses, one row per MedicineHistory. Each row shows the entry's
 * date together with its time, plus the dose amount. One type for the whole list decides whether
 * the amount uses capsule or tablet plurals, the liquid string, or nothing.
 */
package br.com.norleno.medicamentos.presentation.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.core.utils.atLeastTwoDigits
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.databinding.ItemDoseListBinding
import br.com.norleno.medicamentos.domain.MedicineHistory
import br.com.norleno.medicamentos.domain.enums.MedicineType

/**
 * The single type applies to every row. The context passed in is used only for inflation, while
 * bind reads itemView.context.
 */
class ListDoseAdapter(private val histories: List<MedicineHistory>, private val type: MedicineType?, private val context: Context) : RecyclerView.Adapter<ListDoseAdapter.DetailDoseViewHolder>() {

    class DetailDoseViewHolder(val binding: ItemDoseListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MedicineHistory, type: MedicineType?) {
            val context = itemView.context

            // The date is inserted as is, followed by a dash. The hour and minutes are each passed
            // through atLeastTwoDigits and joined by h.
            binding.datetime = "${item.date} - ${item.hour?.atLeastTwoDigits()}h${item.minutes?.atLeastTwoDigits()}"
            // Capsule and tablet use plurals, with the quantity both choosing the form and filling
            // the placeholder. Liquid formats the quantity into a single string. A null quantity
            // yields null, and a null or unlisted type yields an empty string.
            binding.quantity = when (type) {
                MedicineType.CAPSULE -> item.quantity?.let { context.resources.getQuantityString(R.plurals.capsule_count_medicine, it, it) }
                MedicineType.TABLET -> item.quantity?.let { context.resources.getQuantityString(R.plurals.tablet_count_medicine, it, it) }
                MedicineType.LIQUID -> item.quantity?.let { context.resources.getString(R.string.ml_count_medicine, it) }
                else -> ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailDoseViewHolder {
        // attachToRoot must be false. The RecyclerView adds the returned view itself, and the
        // parent only provides layout params.
        val binding: ItemDoseListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_dose_list, parent, false)

        return DetailDoseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return histories.size
    }

    override fun onBindViewHolder(holder: DetailDoseViewHolder, position: Int) {
        // The type is passed in on every bind because the holder class is static and cannot see
        // the adapter's field.
        holder.bind(histories[position], type)
    }

}
