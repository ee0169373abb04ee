/*
 * Shows a list of vaccinations where each row has a cleaned-up vaccine name and a nested
 * three-column grid of its doses, drawn by VaccineDoseAdapter. Each row's isCollapsed flag picks
 * the arrow icon and whether the dose grid fades in or out. Taps on a row only go to the listener.
 * The adapter never changes isCollapsed itself, so the owner must update the data and rebind for a
 * row to toggle.
 */
package br.com.norleno.appdofuturo.presentation.vaccination

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.VaccinationListItemBinding
import br.com.norleno.appdofuturo.domain.Vaccination
import br.com.norleno.lgpd.common.fadeVisibility

class VaccinationListAdapter(
    private var vaccines: List<Vaccination>,
    val listener: VaccinationListener
) : RecyclerView.Adapter<VaccinationListAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: VaccinationListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(vaccine: Vaccination, position: Int) {

            // Removes the text "Vacina, contra" wherever it appears, then trims the ends, so
            // "Vacina, contra Febre Amarela" becomes "Febre Amarela". Names without that text are
            // only trimmed.
            binding.tvVaccineName.text = vaccine.name
                .replace("Vacina, contra", "")
                .trim()

            // A new dose adapter and layout manager are made on every bind, so a recycled row
            // never keeps the previous vaccine's doses.
            val vaccinationAdapter = VaccineDoseAdapter(vaccine.data)
            binding.recyclerVaccination.adapter = vaccinationAdapter
            binding.recyclerVaccination.layoutManager = GridLayoutManager(itemView.context, 3)

            // When isCollapsed is true the arrow points up and the dose grid is shown; when false
            // the grid is faded to GONE.
            if (vaccine.isCollapsed) {
                binding.ivArrow.setImageResource(R.drawable.ic_arrow_up)
                binding.recyclerVaccination.fadeVisibility(View.VISIBLE)
            } else {
                binding.ivArrow.setImageResource(R.drawable.ic_arrow_down_faq)
                binding.recyclerVaccination.fadeVisibility(View.GONE, 200)
            }

            // The listener is set again on each bind, so it captures the vaccine now in this row
            // and not one from an earlier use of the holder.
            itemView.setOnClickListener {
                listener.onExpandClicked(vaccine)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VaccinationListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(vaccines[position], position)
    }

    override fun getItemCount(): Int {
        return vaccines.size
    }

    /**
     * The empty default body lets implementers leave the method out.
     */
    interface VaccinationListener {
        fun onExpandClicked(vaccine: Vaccination) {}
    }
}
