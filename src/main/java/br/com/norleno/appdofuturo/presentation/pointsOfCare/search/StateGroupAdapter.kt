/*
 * Shows state names as a list of selectable chips. Each row is styled by whether its name appears
 * in selectedItens, and a click reports that name to the listener. Swapping selectedItens does not
 * redraw rows by itself.
 */
package br.com.norleno.appdofuturo.presentation.pointsOfCare.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.RecyclerStateGroupBinding

class StateGroupAdapter(
    val items: ArrayList<String>,
    var selectedItens: List<String>,
    val context: Context,
    val listener: StateGroupListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RecyclerStateGroupBinding>(
            LayoutInflater.from(context),
            R.layout.recycler_state_group,
            parent,
            false
        )

        return StateGroupHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StateGroupHolder).apply {
            // The selected check is by name, so it depends on the exact state strings that the
            // view model posted.
            bind(items[position], selectedItens.contains(items[position]), context)

            itemView.setOnClickListener {
                // The position is captured when the row is bound, so the click reports the item
                // that was at that position then.
                listener.selectState(items[position])
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
