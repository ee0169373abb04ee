/*
 * Binds the professionals list as radio-button rows and keeps a single selected position across
 * rows. A tap on a different row unchecks the old row, records the new position, and reports the
 * professional to the listener. The row for a preselected professional starts checked.
 */
package br.com.telvetra.resultados.presentation.results.itemList.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.telvetra.resultados.common.capitalizeFirstLetter
import br.com.telvetra.resultados.common.toFormatName
import br.com.telvetra.resultados.databinding.FilterMedicBottomSheetItemBinding
import br.com.telvetra.resultados.domain.HealthProfessionals

class FilterMedicBottomSheetAdapter(
    private val medicList: ArrayList<HealthProfessionals>,
    private val listener: OnMedicSelectedListener,
    medicSelected: HealthProfessionals?
) : RecyclerView.Adapter<FilterMedicBottomSheetAdapter.MedicViewHolder>() {

    /**
     * Uses indexOf, so the row is found by equality with a list entry. The value is -1 when
     * nothing was preselected or no entry matches, which leaves every row unchecked.
     */
    private var selectedPosition = if (medicSelected != null) medicList.indexOf(medicSelected) else -1

    inner class MedicViewHolder(private val binding: FilterMedicBottomSheetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(medic: HealthProfessionals) {
            // Without a CRM, the name is lowercased, its first letter is capitalized, and the CRM
            // line is hidden. With a CRM, the name goes through toFormatName and the CRM line is
            // shown again, because recycled rows may have hidden it.
            if (medic.crm.isNullOrEmpty()) {
                binding.tvMedicName.setText(medic.fullName.lowercase().capitalizeFirstLetter())
                binding.tvMedicCrm.visibility = View.GONE
            } else {
                binding.tvMedicName.setText(medic.fullName.toFormatName())
                binding.tvMedicCrm.visibility = View.VISIBLE
                binding.tvMedicCrm.setText("CRM ${medic.crm}")
            }

            binding.rbMedic.isChecked = adapterPosition == selectedPosition

            binding.rbMedic.setOnClickListener {
                // Example: with row 2 selected, tapping row 5 rebinds row 2 unchecked, stores 5,
                // and reports professional 5. Tapping the selected row again does nothing.
                if (selectedPosition != adapterPosition) {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = adapterPosition
                    listener.onMedicSelected(medic)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicViewHolder {
        val binding =
            FilterMedicBottomSheetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MedicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MedicViewHolder, position: Int) {
        val medic = medicList[position]
        holder.bind(medic)
    }

    override fun getItemCount(): Int {
        return medicList.size
    }

}
