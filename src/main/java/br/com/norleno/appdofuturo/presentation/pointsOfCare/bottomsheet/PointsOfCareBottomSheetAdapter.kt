/*
 * Shows facility entries in a RecyclerView, each with its name, a selected state and an icon that
 * Glide loads from the dark or the light URL depending on isDarkModeOn. updateItems swaps in a new
 * list and redraws every row. Tapping a row flips its selected state on the view and passes the
 * facility and the new state to the callback.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.databinding.ItemPointOfCareFacilitiesBinding
import br.com.norleno.appdofuturo.domain.PointOfCareFacility
import com.bumptech.glide.Glide

class PointsOfCareBottomSheetAdapter(
    private val ctx: Context,
    private var items: List<PointOfCareFacility>,
    private val callback: (PointOfCareFacility, Boolean) -> Unit,
    private val isDarkModeOn: Boolean
) : RecyclerView.Adapter<PointsOfCareBottomSheetAdapter.PointsOfCareViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointsOfCareViewHolder {
        val binding = ItemPointOfCareFacilitiesBinding.inflate(LayoutInflater.from(ctx), parent, false)
        return PointsOfCareViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PointsOfCareViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    fun updateItems(newItems: List<PointOfCareFacility>) {
        this.items = newItems
        // No diff is computed, so every visible row is rebound from the new list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class PointsOfCareViewHolder(private val binding: ItemPointOfCareFacilitiesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PointOfCareFacility) {
            with(binding) {
                tvFacilitiesTitle.text = item.name

                // A null isSelected is shown as not selected.
                if (item.isSelected != null) {
                    clFacilitiesItem.isSelected = item.isSelected!!
                } else {
                    clFacilitiesItem.isSelected = false
                }

                Glide.with(root.context)
                    .load(if (isDarkModeOn) item.iconDarkUrl else item.iconLightUrl)
                    .into(ivFacilitiesImage)

                clFacilitiesItem.setOnClickListener {
                    // Only the view's state is flipped, not item.isSelected. A later rebind shows
                    // whatever the data holds, unless the callback's owner updates the item.
                    clFacilitiesItem.isSelected = !clFacilitiesItem.isSelected
                    callback(item, clFacilitiesItem.isSelected)
                }
            }
        }
    }
}
