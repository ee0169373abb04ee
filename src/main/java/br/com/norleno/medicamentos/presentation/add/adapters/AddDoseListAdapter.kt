/*
 * Shows the doses entered so far as a RecyclerView list, one row per MedicineHours with its time,
 * a quantity phrase that depends on the medicine type, an optional list of weekdays and a delete
 * button. The adapter only reads the list and listener it is given. onBindViewHolder passes the
 * item, its index and the listener to the view holder's bind, which fills the data-binding
 * variables. A delete tap reports that index through listener.removeAt, and the adapter itself
 * never changes the list.
 */
package br.com.norleno.medicamentos.presentation.add.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.core.utils.atLeastTwoDigits
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.databinding.ItemDoseAddBinding
import br.com.norleno.medicamentos.domain.MedicineHours
import br.com.norleno.medicamentos.domain.enums.MedicineType
import br.com.norleno.medicamentos.presentation.add.listeners.AddDoseListListener

class AddDoseListAdapter(
    private val medicineType: MedicineType,
    private val doses: List<MedicineHours>,
    private val listener: AddDoseListListener,
    private val context: Context
) : RecyclerView.Adapter<AddDoseListAdapter.AddDoseViewHolder>() {
    override fun getItemCount() = doses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddDoseViewHolder {
        val binding = DataBindingUtil.inflate<ItemDoseAddBinding>(
            LayoutInflater.from(context),
            R.layout.item_dose_add,
            parent,
            false
        )
        return AddDoseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddDoseViewHolder, position: Int) {
        // The position is passed along so the delete button in this row can report which index to
        // remove.
        holder.bind(medicineType, doses[position], position, listener)
    }

    class AddDoseViewHolder(val binding: ItemDoseAddBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            medicineType: MedicineType,
            item: MedicineHours,
            position: Int,
            listener: AddDoseListListener
        ) {
            val context = itemView.context
            // Joins hour and minutes with an "h" between them, each formatted by atLeastTwoDigits.
            binding.time = "${item.hour.atLeastTwoDigits()}h${item.minutes.atLeastTwoDigits()}"

            // Used as an expression, this when must cover every MedicineType constant, so adding a
            // type requires a new branch here. The plural branches pass quantity twice: once to
            // pick the plural form and once as the format argument.
            binding.quantity = when (medicineType) {
                MedicineType.TABLET -> context.resources.getQuantityString(
                    R.plurals.tablet_count_medicine,
                    item.quantity,
                    item.quantity
                )
                MedicineType.CAPSULE -> context.resources.getQuantityString(
                    R.plurals.capsule_count_medicine,
                    item.quantity,
                    item.quantity
                )
                MedicineType.LIQUID -> context.resources.getString(
                    R.string.ml_count_medicine,
                    item.quantity
                )
            }
            // Rows are recycled, so both branches set visibility explicitly; otherwise a row
            // without weekdays could keep the views shown for an earlier item.
            item.weekDayList?.let {
                binding.tvFrequencyTitle.visibility = View.VISIBLE
                binding.tvFrequency.visibility = View.VISIBLE
                // Clear text left over from a previously bound item
                binding.frequency = null
                // Builds a comma-separated list in list order. For days whose desc values are "A"
                // and "B", the result is "A, B". An empty list leaves frequency null while the
                // views stay visible.
                it.forEach { day ->
                    binding.frequency = if (binding.frequency.isNullOrEmpty()) {
                        day.weekDay.desc
                    } else {
                        "${binding.frequency}, ${day.weekDay.desc}"
                    }
                }
            } ?: kotlin.run {
                binding.tvFrequencyTitle.visibility = View.GONE
                binding.tvFrequency.visibility = View.GONE
            }

            binding.ivDeleteDose.setOnClickListener {
                // Reports the index captured when this row was last bound.
                listener.removeAt(position)
            }
        }
    }
}
