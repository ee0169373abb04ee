/*
 * Shows one data-binding row per consent group, each bound by a DataManagementHolder. Every holder
 * receives the same ConsentPurposeAdapter.ConsentListener, so all consent clicks reach one
 * listener. The row's list position is passed to bind as that group's index.
 */
package br.com.norleno.lgpd.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import br.com.norleno.lgpd.R
import br.com.norleno.lgpd.databinding.RecyclerDataManagementBinding
import br.com.norleno.lgpd.domain.ConsentGroup
import br.com.norleno.lgpd.presentation.view.holder.DataManagementHolder

class DataManagementAdapter(
    val items: List<ConsentGroup>,
    val context: Context,
    val listener: ConsentPurposeAdapter.ConsentListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast requires recycler_data_management to generate RecyclerDataManagementBinding, or
        // it throws ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.recycler_data_management, parent, false) as RecyclerDataManagementBinding
        return DataManagementHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // The cast holds because onCreateViewHolder only creates DataManagementHolder instances.
        with(holder as DataManagementHolder) {
            bind(item, context, position)
        }
    }

    override fun getItemCount(): Int = items.size
}
