/*
 * Shows a list of units, one row each, with name, address, distance and a radio button whose
 * checked state comes from the item's own selected flag. ListAdapter compares each newly submitted
 * list with the previous one through DIFF_CALLBACK, so only rows that changed are rebound. Tapping
 * a row or its radio button hands that item to the callback given at construction. The adapter
 * never changes selection itself, so the radio only moves when the caller submits a new list with
 * updated selected flags.
 */
package br.com.norleno.appdofuturo.presentation.totem.unitiesAvailable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.databinding.UnitsAvailableItemBinding
import br.com.norleno.appdofuturo.domain.UnitsAvailableResponse

class AvailableUnitsAdapter(private val onItemSelected: (UnitsAvailableResponse) -> Unit) :
    ListAdapter<UnitsAvailableResponse, AvailableUnitsAdapter.UnitsAvailableViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        UnitsAvailableViewHolder(
            UnitsAvailableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemSelected
        )

    override fun onBindViewHolder(holder: UnitsAvailableViewHolder, position: Int) {
        val unitViewEntity = getItem(position)
        // Selection is taken from the item rather than kept in the adapter, so it always matches
        // the last submitted list.
        holder.bind(unitViewEntity, unitViewEntity.selected)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UnitsAvailableResponse>() {
            override fun areItemsTheSame(
                oldItem: UnitsAvailableResponse,
                newItem: UnitsAvailableResponse
            ): Boolean {
                // Rows are matched by pointOfCareId, so two entries sharing an id count as the
                // same row.
                return oldItem.pointOfCareId == newItem.pointOfCareId
            }

            override fun areContentsTheSame(
                oldItem: UnitsAvailableResponse,
                newItem: UnitsAvailableResponse
            ): Boolean {
                // selected is compared too, so a row whose only change is its selection is still
                // redrawn; a change in any field not listed here does not redraw the row.
                return oldItem.name == newItem.name && oldItem.address == newItem.address &&
                        oldItem.distance == newItem.distance && oldItem.selected == newItem.selected
            }
        }
    }

    class UnitsAvailableViewHolder(
        private val binding: UnitsAvailableItemBinding,
        private val onItemSelected: (UnitsAvailableResponse) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            unitsAvailable: UnitsAvailableResponse,
            isSelected: Boolean
        ) {
            with(binding) {
                title.text = unitsAvailable.name
                subtitle.text = unitsAvailable.address
                iconTextHelper.text = unitsAvailable.distance
                radioPointOfCare.isChecked = isSelected
                // Both listeners are set again on every bind, so a recycled holder reports the
                // item it shows now and not an earlier one.
                root.setOnClickListener { onItemSelected(unitsAvailable) }
                radioPointOfCare.setOnClickListener { onItemSelected(unitsAvailable) }
            }
        }
    }
}
