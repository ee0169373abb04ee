/*
 * Shows each RegionalBrands entry as a radio row and reports the tapped one to the listener. Rows
 * are inflated through data binding and filled by SelectStateHolder.bind, which also checks the
 * row matching the current regional.
 */
package br.com.norleno.appdofuturo.presentation.commons.selectState

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ItemSelectStateBinding
import br.com.norleno.core.model.RegionalBrands

class SelectStateAdapter(
    val context: Context,
    val items: List<RegionalBrands>,
    val listener: SelectStateListener,
    val regional: RegionalBrands?
) : RecyclerView.Adapter<SelectStateHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectStateHolder {
        val binding = DataBindingUtil.inflate<ItemSelectStateBinding>(
            LayoutInflater.from(context),
            R.layout.item_select_state,
            parent,
            false
        )
        return SelectStateHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectStateHolder, position: Int) {
        // A recycled holder still carries the listener of its previous item
        holder.binding.rbState.setOnCheckedChangeListener(null)
        holder.bind(items[position], position, regional)
        // Attached only after bind has set isChecked, so restoring the checked state of the
        // current regional does not report a new selection; the item is read from the position
        // given at bind time.
        holder.binding.rbState.setOnCheckedChangeListener { _, _ ->
            listener.selectState(items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
