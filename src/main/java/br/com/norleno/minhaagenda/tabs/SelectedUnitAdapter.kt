/*
 * Shows care points in a RecyclerView with one radio button per row and keeps at most one of them
 * checked. The adapter holds the selected position. Each view holder's click listener updates that
 * position, asks RecyclerView to rebind the old and new rows so their radios redraw, and then
 * passes the tapped item to onActionClick.
 */
package br.com.norleno.minhaagenda.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.minhaagenda.databinding.ItemSelectUnitBinding
import br.com.norleno.minhaagenda.domain.PointOfCareIdItem
import br.com.norleno.minhaagenda.extensions.cleanText

class SelectedUnitAdapter(
    private var pointOfCare: ArrayList<PointOfCareIdItem>,
    val onActionClick: (PointOfCareIdItem) -> Unit
) :
    RecyclerView.Adapter<SelectedUnitAdapter.ViewHolder>() {

    /**
     * -1 means no row is selected yet, so every radio starts unchecked.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSelectUnitBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val pointOfCareItems = pointOfCare[position]
        holder.binding(pointOfCareItems, position)
    }

    override fun getItemCount() = pointOfCare.size

    inner class ViewHolder(private val itemBinding: ItemSelectUnitBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun binding(pointOfCare: PointOfCareIdItem, position: Int) {
            itemBinding.apply {
                tvLocalName.text = pointOfCare.name.cleanText()
                tvAddress.text = pointOfCare.address
                tvLocationValue.text = pointOfCare.distance

                // Recycled holders keep old view state, so the check must be recomputed on every
                // bind or a reused row would show another row's selection.
                rdUnitSelector.isChecked = selectedPosition == position
                rdUnitSelector.setOnClickListener {
                    // Tapping the row that is already selected does nothing, so the callback fires
                    // only on a change; for example, with 2 selected, tapping 5 rebinds rows 2 and
                    // 5, unchecking 2 and checking 5.
                    if (selectedPosition != position) {
                        val prev = selectedPosition
                        selectedPosition = position
                        notifyItemChanged(prev)
                        notifyItemChanged(selectedPosition)
                        onActionClick(pointOfCare)
                    }
                }
            }
        }
    }
}
