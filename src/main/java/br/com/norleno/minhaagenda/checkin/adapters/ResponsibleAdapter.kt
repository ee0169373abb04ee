/*
 * Shows Responsible entries as a single-choice radio list in a RecyclerView. selectedItemPosition
 * is shared by every holder and marks the checked row. A tap updates it, redraws all rows so the
 * old choice unchecks, then passes the chosen Responsible to onItemSelected.
 */
package br.com.norleno.minhaagenda.checkin.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.databinding.ViewResponsibleItemBinding
import br.com.norleno.minhaagenda.domain.Responsible
import br.com.norleno.minhaagenda.extensions.capitalizeEachWord
import br.com.norleno.minhaagenda.extensions.toCapitalize

class ResponsibleAdapter(
    val context: Context,
    val responsibles: List<Responsible>,
    val onItemSelected: (Responsible) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so the first row shows as checked before any tap, though onItemSelected is not
     * called for it.
     */
    var selectedItemPosition: Int = 0

    inner class ResponsibleViewHolder(val binding: ViewResponsibleItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(responsible: Responsible, position: Int) {
            // Entries with a positive responsibleId are formatted with capitalizeEachWord, and the
            // rest, such as id 0, with toCapitalize.
            binding.responsibleName = if (responsible.responsibleId > 0) responsible.name.capitalizeEachWord()
                                      else responsible.name.toCapitalize()

            binding.rbResponsibleName.isChecked = (adapterPosition == selectedItemPosition)

            binding.rbResponsibleName.setOnClickListener{
                val pos = position
                if (pos != RecyclerView.NO_POSITION) {
                    selectedItemPosition = pos
                    // Redrawing every row is what clears the earlier radio button: with row 0
                    // checked, tapping row 2 sets the index to 2, and row 0 rebinds unchecked.
                    notifyDataSetChanged()
                    onItemSelected.invoke(responsible)
                }
            }
        }
    }

    // gerenciamento da lista exibição
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ResponsibleViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_responsible_item,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ResponsibleViewHolder).bind(responsibles[position], position)
    }

    override fun getItemCount(): Int = responsibles.size

}
