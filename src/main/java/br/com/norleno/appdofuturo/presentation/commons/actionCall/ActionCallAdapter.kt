/*
 * Turns a list of Phones into clickable rows. Each row is inflated through data binding and filled
 * by ActionCallHolder. Tapping a row passes that phone's number to the listener. The adapter reads
 * items directly and never copies them, so the owner of the list changes it in place and then
 * notifies the adapter.
 */
package br.com.norleno.appdofuturo.presentation.commons.actionCall

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.RecyclerActionCallBinding
import br.com.norleno.appdofuturo.domain.Phones

class ActionCallAdapter(val items: List<Phones>, val context: Context, val listener : ActionCallFragmentListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(context)
        val mBinding = DataBindingUtil.
                inflate<RecyclerActionCallBinding>(inflater, R.layout.recycler_action_call, parent, false)

        return ActionCallHolder(mBinding)
    }

    override fun getItemCount() = items.size

    /**
     * The click handler reads items[position] when the tap happens, using the position captured at
     * bind time. A row whose number is null does nothing when tapped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ActionCallHolder).bind(items[position], context, position)
        holder.itemView.setOnClickListener {
            items[position].number?.let { listener.selectPhone(it) }
        }
    }

}
