/*
 * Draws each dose of one vaccine as a card. The applied flag chooses the logo, outline colour and
 * date format. Dates are read as yyyy-MM-dd. Applied doses show month and year, and pending doses
 * show the full day.
 */
package br.com.norleno.appdofuturo.presentation.vaccination

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.VaccineCardItemBinding
import br.com.norleno.appdofuturo.domain.VaccinationData
import br.com.norleno.appdofuturo.utils.setOutlineColor
import br.com.norleno.appdofuturo.utils.toDrawableBrand
import br.com.norleno.minhaagenda.util.DateUtil

class VaccineDoseAdapter(
    private var doses: List<VaccinationData>
) : RecyclerView.Adapter<VaccineDoseAdapter.ViewHolder>(){
    inner class ViewHolder(private val binding: VaccineCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dose: VaccinationData, position: Int) {
            // Only items whose type is "DOSE" are numbered, and the number is the adapter position
            // plus one with the ordinal sign. So position 1 gives "2ª DOSE" even if the item at
            // position 0 had another type. Other types are shown as they are.
            binding.tvDose.text =  if (dose.type == "DOSE") "${position+1}\u00AA ${dose.type}" else dose.type
            if (dose.applied) {
                // The logo is made from the brand initials and is shown only for applied doses.
                binding.ivLogo.setImageDrawable(dose.brandInitials.toDrawableBrand(binding.root.context))
                binding.ivLogo.visibility = View.VISIBLE
                binding.cardDose.setOutlineColor(ContextCompat.getColor(binding.root.context, R.color.primaryPure))
                binding.tvDate.text = DateUtil.getFormattedDate(dose.date, "yyyy-MM-dd", "MM/yyyy")
            } else {
                // INVISIBLE, unlike GONE, keeps the logo's space in the layout.
                binding.ivLogo.visibility = View.INVISIBLE
                // Pending doses get a fixed grey outline, while applied ones use the primaryPure
                // colour.
                binding.cardDose.setOutlineColor(Color.parseColor("#BBBCBD"))
                binding.tvDate.text = DateUtil.getFormattedDate(dose.date, "yyyy-MM-dd", "dd/MM/yyyy")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VaccineCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(doses[position], position)
    }

    override fun getItemCount(): Int {
        return doses.size
    }
}
