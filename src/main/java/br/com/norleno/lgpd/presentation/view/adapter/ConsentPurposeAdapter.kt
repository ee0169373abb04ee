/*
 * Lists the consent purposes of one consent group in a RecyclerView, inflating
 * recycler_consent_purpose rows through data binding. Every ConsentPurposeHolder gets the shared
 * listener. The group's position is fixed for the whole adapter and is passed to every bind along
 * with the row position. A click can then be reported as a group-and-purpose index pair.
 */
package br.com.norleno.lgpd.presentation.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import br.com.norleno.lgpd.R
import br.com.norleno.lgpd.databinding.RecyclerConsentPurposeBinding
import br.com.norleno.lgpd.domain.ConsentPurpose
import br.com.norleno.lgpd.presentation.view.holder.ConsentPurposeHolder

class ConsentPurposeAdapter(
    val items: List<ConsentPurpose>,
    val consentGroupPosition: Int,
    val context: Context,
    val listener: ConsentListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast requires this layout to generate RecyclerConsentPurposeBinding; any other
        // binding type throws ClassCastException here.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.recycler_consent_purpose, parent, false) as RecyclerConsentPurposeBinding
        return ConsentPurposeHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // The cast holds because onCreateViewHolder only ever creates ConsentPurposeHolder.
        with(holder as ConsentPurposeHolder) {
            bind(item, context, consentGroupPosition, position)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * DataManagementAdapter takes this same listener type and hands it to its own holders.
     */
    interface ConsentListener {
        fun onConsentClicked(isConsentChecked: Boolean, consentGroupPosition: Int, consentPosition: Int)
    }
}
