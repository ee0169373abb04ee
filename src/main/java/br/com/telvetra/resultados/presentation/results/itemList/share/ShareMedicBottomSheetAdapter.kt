/*
 * Lists professionals as radio-button rows, reusing the filter item layout, with at most one row
 * checked at a time. The adapter has no preselection. A tap on a different row unchecks the
 * previous one and reports the professional.
 */
package br.com.telvetra.resultados.presentation.results.itemList.share

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.telvetra.resultados.common.toFormatName
import br.com.telvetra.resultados.databinding.FilterMedicBottomSheetItemBinding
import br.com.telvetra.resultados.domain.HealthProfessionals

class ShareMedicBottomSheetAdapter(
    private val medicList: ArrayList<HealthProfessionals>,
    private val listener: OnShareMedicListener
) : RecyclerView.Adapter<ShareMedicBottomSheetAdapter.MedicViewHolder>() {

    /**
     * Starts at -1, meaning no row is checked until the first tap.
     */
    private var selectedPosition = -1

    inner class MedicViewHolder(private val binding: FilterMedicBottomSheetItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(medic: HealthProfessionals) {
            // Unlike the filter adapter, the CRM line is always filled and its visibility is never
            // changed here.
            binding.tvMedicName.setText(medic.fullName.toFormatName())
            binding.tvMedicCrm.setText("CRM ${medic.crm}")
            binding.rbMedic.isChecked = adapterPosition == selectedPosition

            binding.rbMedic.setOnClickListener {
                // The old row is rebound so it unchecks, and the new position is stored before the
                // listener is called.
                if (selectedPosition != adapterPosition) {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = adapterPosition
                    listener.onShareMedicSelected(medic)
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
