/*
 * Lists today's medicines in a RecyclerView from a list fixed at construction, so the item count
 * is its size. For each row, the view holder's bind derives the icon and quantity text from the
 * type, the frequency text from the mode and frequency, and the next dose time from hour and
 * minutes. Tapping a card hands the medicine to TodayMedicineListener.
 */
package br.com.norleno.medicamentos.presentation.today.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.norleno.core.utils.atLeastTwoDigits
import br.com.norleno.core.utils.capitalizeWords
import br.com.norleno.medicamentos.R
import br.com.norleno.medicamentos.databinding.ItemMedicineBinding
import br.com.norleno.medicamentos.domain.TodayMedicine
import br.com.norleno.medicamentos.domain.enums.MedicineFrequency
import br.com.norleno.medicamentos.domain.enums.MedicineMode
import br.com.norleno.medicamentos.domain.enums.MedicineType
import br.com.norleno.medicamentos.presentation.today.listener.TodayMedicineListener

class TodayMedicinesListAdapter(
        private val medicines: List<TodayMedicine>,
        private val context: Context,
        private val listener: TodayMedicineListener
) : RecyclerView.Adapter<TodayMedicinesListAdapter.MedicineListViewHolder>() {

/**
 * Wraps the item_medicine binding; bind fills its variables on every rebind.
 */
class MedicineListViewHolder(val binding: ItemMedicineBinding) : RecyclerView.ViewHolder(binding.root) {

fun bind(item: TodayMedicine, listener: TodayMedicineListener) {
    itemView.context?.let {
        binding.medicine = capitalizeWords(item.name)

        when (item.type) {
            MedicineType.TABLET -> {
                binding.ivMedicineIcon.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_tablet_medicine))
                // getQuantityString picks the plural form from item.quantity and also formats it
                // into the text. For example, 1 selects the singular form and 2 selects the plural
                // form.
                binding.quantity = it.resources.getQuantityString(
                        R.plurals.take_tablet_medicine,
                        item.quantity,
                        item.quantity
                )
            }

            MedicineType.CAPSULE -> {
                binding.ivMedicineIcon.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_capsule_medicine))
                binding.quantity = it.resources.getQuantityString(
                        R.plurals.take_capsule_medicine,
                        item.quantity,
                        item.quantity
                )
            }

            MedicineType.LIQUID -> {
                binding.ivMedicineIcon.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_bottle_medicine))
                // Liquids use one string with the quantity formatted in, with no plural selection.
                binding.quantity = it.resources.getString(R.string.take_ml_medicine, item.quantity)
            }

            else -> {
            }
        }
        when (item.mode) {
            MedicineMode.SINGLE -> {
                binding.frequency = MedicineMode.SINGLE.desc
            }

            MedicineMode.PLANNED -> {
                when (item.frequency) {
                    MedicineFrequency.DAILY -> {
                        binding.frequency = MedicineFrequency.DAILY.desc
                    }
                    else -> {
                        // Joins the week days with ", " and puts no separator before the first
                        // one. For example, [A, B, C] becomes "A, B, C". A null or empty weekDays
                        // gives an empty string.
                        var firstDay = true
                        val days = StringBuilder()
                        item.weekDays?.forEach { day ->
                            if (firstDay) firstDay = false else days.append(", ")
                            days.append(day)
                        }
                        binding.frequency = days.toString()
                    }
                }
            }

            else -> {
            }
        }

        // The text is the hour followed by "h" and then the minutes, each passed through
        // atLeastTwoDigits.
        binding.nextDose = "Próximo horário: às " +
                "${atLeastTwoDigits(item.hour)}h" +
                atLeastTwoDigits(item.minutes)

        // The click hands over the item from this bind call; a later bind replaces the listener.
        binding.cvMedicineItem.setOnClickListener {
                listener.markDoseAsTaken(item)
        }
    }
}
}


/**
 * Inflates with the adapter's context rather than the parent's.
 */
override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicineListViewHolder {
    val binding = DataBindingUtil.inflate<ItemMedicineBinding>(
            LayoutInflater.from(context),
            R.layout.item_medicine,
            parent,
            false
    )

    return MedicineListViewHolder(binding)
}

override fun onBindViewHolder(holder: MedicineListViewHolder, position: Int) {
    // The position indexes the constructor's list directly.
    holder.bind(medicines[position], listener)
}

override fun getItemCount() = medicines.size
}
