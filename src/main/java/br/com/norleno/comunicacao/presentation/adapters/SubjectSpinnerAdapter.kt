/*
 * Spinner adapter whose collapsed view and drop-down rows share one layout, with the text taken
 * from each Subject's subject.
 */
package br.com.norleno.comunicacao.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import br.com.norleno.comunicacao.databinding.CustomSpinnerItemBinding
import br.com.norleno.comunicacao.domain.Subject

/**
 * Spinner rows showing each Subject's subject.
 */
class SubjectSpinnerAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int,
    private val items: List<Subject>
) : ArrayAdapter<Subject>(context, resource, textViewResourceId, items) {

    /**
     * Delegates to row, as getDropDownView does, so the closed spinner and the open list render
     * alike.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = row(position, convertView, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = row(position, convertView, parent)

    private fun row(position: Int, convertView: View?, parent: ViewGroup): View {
        // Binds onto the recycled view when there is one, which expects it to have the
        // CustomSpinnerItemBinding layout; otherwise a fresh row is inflated under parent.
        val binding = convertView?.let { CustomSpinnerItemBinding.bind(it) }
            ?: CustomSpinnerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tvSpinnerItem.text = items[position].subject
        return binding.root
    }
}
