/*
 * Feeds a RecyclerView with a flat list of Analito items that mixes group headers and detail rows.
 * getItemViewType picks the row kind from each item's resultado, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder binds the holder and wires row clicks to the
 * listener.
 */
package br.com.telvetra.resultados.presentation.results.resultList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.databinding.RecyclerResultDetailBinding
import br.com.telvetra.resultados.databinding.RecyclerResultGroupBinding
import br.com.telvetra.resultados.domain.Analito

class ResultListAdapter(
    val items: ArrayList<Analito>,
    val context: Context,
    val listener: ResultListFragmentListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than RESULT_GROUP's value falls through to the detail layout.
        return if (viewType == LayoutType.RESULT_GROUP.value) {
            val binding = DataBindingUtil.inflate<RecyclerResultGroupBinding>(
                LayoutInflater.from(context),
                R.layout.recycler_result_group,
                parent,
                false
            )
            ResultGroupHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<RecyclerResultDetailBinding>(
                LayoutInflater.from(context),
                R.layout.recycler_result_detail,
                parent,
                false
            )
            ResultDetailHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        if(holder is ResultGroupHolder) {
            holder.bind(items[position])
        } else (holder as ResultDetailHolder).bind(items[position], listener)

        // Rows that have a sub-analyte list, even an empty one, pass it and the item name to
        // selectResult. Other rows clear the listener, so a recycled view keeps no old click.
        items[position].subAnalitos?.let { analitos ->
            holder.itemView.setOnClickListener {
                listener.selectResult(analitos as ArrayList<Analito>, items[position].nome)
            }
        } ?: holder.itemView.setOnClickListener(null)

    }

    override fun getItemViewType(position: Int): Int {
        // An item whose resultado equals "AGRUPADO" becomes a group header, and every other item
        // becomes a detail row.
        return if (items[position].resultado == GROUPED) LayoutType.RESULT_GROUP.value
        else LayoutType.RESULT_DETAIL.value
    }

    override fun getItemCount() = items.size

    companion object {
        enum class LayoutType(val value: Int) {
            RESULT_GROUP(0), RESULT_DETAIL(1)
        }

        const val GROUPED = "AGRUPADO"
    }

}
