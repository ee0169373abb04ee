/*
 * Lists health professionals as single-choice radio rows. One selected index is kept for the whole
 * list, and each row's checked state is derived from it on bind. A tap on the row or on its radio
 * button reports that item's id to ProfessionalListener, moves the index and rebinds every row.
 */
package br.com.telvetra.resultados.presentation.results.itemList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.telvetra.resultados.databinding.DoctorListItemBinding
import br.com.telvetra.resultados.domain.HealthCareProfessional

class ProfessionalAdapter(
    private val items: ArrayList<HealthCareProfessional>,
    private val context: Context,
    private val listener: ProfessionalListener
) : RecyclerView.Adapter<ProfessionalAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first row shows checked before any tap even though no callback has fired
     * yet.
     */
    private var selectedPos = 0

    class ViewHolder(val binding: DoctorListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DoctorListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val doctor = items[position]
        with (holder.binding) {
            // Only the first row shows its divider, which separates the leading entry from the
            // rest.
            divider.visibility = if (position == 0) View.VISIBLE else View.GONE
            radioButton.text = doctor.fullName
            radioButton.isChecked = (selectedPos == position)
            clItem.setOnClickListener {
                // adapterPosition can be NO_POSITION while the list is being relaid out; such taps
                // are ignored instead of indexing items with -1.
                holder.adapterPosition.takeIf { index -> index != RecyclerView.NO_POSITION }?.let {
                    listener.onDoctorSelected(items[it].idHealthProfessional)
                    selectedPos = it
                    // A full rebind is needed so the previously checked row is redrawn unchecked.
                    notifyDataSetChanged()
                }
            }
            // The radio button is clickable itself, so taps on it do not reach clItem and need the
            // same handler.
            radioButton.setOnClickListener {
                holder.adapterPosition.takeIf { index -> index != RecyclerView.NO_POSITION }?.let {
                    listener.onDoctorSelected(items[it].idHealthProfessional)
                    selectedPos = it
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
