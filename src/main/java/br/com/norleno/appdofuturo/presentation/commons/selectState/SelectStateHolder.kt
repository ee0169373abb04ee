/*
 * Fills one state row from a RegionalBrands: the separator is hidden only above the first row, and
 * the state name is bound.
 */
package br.com.norleno.appdofuturo.presentation.commons.selectState

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.databinding.ItemSelectStateBinding
import br.com.norleno.core.model.RegionalBrands

class SelectStateHolder(val binding: ItemSelectStateBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(brand: RegionalBrands, position: Int, regional: RegionalBrands?) {
        if (position == 0) {
            binding.llcSeparator.visibility = View.GONE
        } else {
            binding.llcSeparator.visibility = View.VISIBLE
        }
        binding.state = brand.state.stateName
        // === compares identity, so an equal but separate object stays unchecked.
        binding.rbState.isChecked = regional === brand
    }
}
