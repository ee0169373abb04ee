/*
 * Binds a list of ItemFicha entries to rows of the recycler_item_list layout. Each row is built as
 * an ItemListViewHolder, and the listener is passed along on every bind so that a row can report a
 * tap.
 */
package br.com.telvetra.resultados.presentation.results.itemList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.databinding.RecyclerItemListBinding
import br.com.telvetra.resultados.domain.ItemFicha

class ItemListAdapter(
    val items: ArrayList<ItemFicha>,
    val context: Context,
    val listener: ItemListFragmentListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RecyclerItemListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.recycler_item_list, parent, false
        )
        return ItemListViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemListViewHolder).bind(items[position], listener)
    }

    override fun getItemCount() = items.size
}
