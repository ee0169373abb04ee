/*
 * Shows a list of strings in a RecyclerView, one row per string, with each row filled in by
 * CollapseStringHolder. The whole list is held in items and replaced at once by updateList.
 */
package br.com.norleno.appdofuturo.presentation.commons.collapseString

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.RecyclerCollapseStringBinding

class CollapseStringAdapter(
    var items: List<String>,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CollapseStringHolder(
            DataBindingUtil.inflate<RecyclerCollapseStringBinding>(
                LayoutInflater.from(context), R.layout.recycler_collapse_string, parent, false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CollapseStringHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CollapseStringHolder).bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Redraws every row, since no per-item difference is computed.
     */
    fun updateList(updatedItems: List<String>) {
        this.items = updatedItems
        notifyDataSetChanged()
    }
}
