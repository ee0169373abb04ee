/*
 * Binds a fixed list of MedicalSpecialty entries to RecyclerView rows, each showing a formatted
 * open date and the result text. Rows use a single view type, inflated through data binding with
 * the adapter's context and wrapped in ListMenuHolder.
 */
package br.com.telvetra.resultados.presentation.results.evolutiveGraph

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.databinding.ItemNoNumericBinding
import br.com.telvetra.resultados.domain.MedicalSpecialty
import br.com.telvetra.resultados.utils.parseDate

class NoNumericAdapter(val items: List<MedicalSpecialty>, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemNoNumericBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_no_numeric, parent, false
            )
        return ListMenuHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only returns ListMenuHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListMenuHolder).bind(items[position])
    }

    /**
     * Counts the list given at construction; the adapter has no method to replace it.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    inner class ListMenuHolder(val binding: ItemNoNumericBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MedicalSpecialty) {
            // The open date goes through parseDate before display, while result is shown as
            // stored.
            binding.tvDate.text = item.openDate.parseDate()
            binding.tvResult.text = item.result
        }
    }
}
