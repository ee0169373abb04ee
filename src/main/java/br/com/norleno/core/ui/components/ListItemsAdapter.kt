/*
 * Shows a list of strings in a RecyclerView, one inflated row per string, and passes the tapped
 * string to the callback given at construction. updateData replaces the whole list and asks for a
 * full rebind.
 */
package br.com.norleno.core.ui.components

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.core.databinding.ItemListBinding

class ListItemsAdapter(
    private var items: List<String>,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<ListItemsAdapter.ItemViewHolder>() {


    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newItems: List<String>) {
        this.items = newItems
        // The list is swapped before this call because rebinding reads items by position. An empty
        // list leaves zero rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemBinding = ItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ItemViewHolder(private val itemBinding: ItemListBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: String) {
            itemBinding.tvItem.text = item
            // The listener is set again on each bind, so a recycled row reports its current string
            // and not an earlier one.
            itemBinding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }
}
