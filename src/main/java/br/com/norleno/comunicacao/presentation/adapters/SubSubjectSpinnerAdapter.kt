/*
 * Spinner adapter that draws both the closed spinner and its drop-down rows with one layout,
 * taking each row's text from SubSubject's reasonName.
 */
package br.com.norleno.comunicacao.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import br.com.norleno.comunicacao.databinding.CustomSpinnerItemBinding
import br.com.norleno.comunicacao.domain.SubSubject

/**
 * Spinner rows showing each SubSubject's reasonName.
 */
class SubSubjectSpinnerAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int,
    private val items: List<SubSubject>
) : ArrayAdapter<SubSubject>(context, resource, textViewResourceId, items) {

    /**
     * Uses the same row builder as getDropDownView, so the selected item looks like the list rows.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = row(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = row(position, convertView, parent)

    private fun row(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused by binding to it, which expects convertView to come from
        // CustomSpinnerItemBinding as this adapter inflates it; with no row to reuse, a new one is
        // inflated.
        val binding = convertView?.let { CustomSpinnerItemBinding.bind(it) }
            ?: CustomSpinnerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tvSpinnerItem.text = items[position].reasonName
        return binding.root
    }
}
