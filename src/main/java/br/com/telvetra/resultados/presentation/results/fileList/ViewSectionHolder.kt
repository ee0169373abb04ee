/*
 * Year header row of a RecyclerView. bind stores the year in the binding and executes pending
 * bindings at once, so a recycled row updates before it is drawn.
 */
package br.com.telvetra.resultados.presentation.results.fileList

import androidx.recyclerview.widget.RecyclerView

import br.com.telvetra.resultados.databinding.RecyclerFileListSectionBinding

/**
 * Year header of the record list.
 */
class ViewSectionHolder(
    val binding: RecyclerFileListSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(year: String) {
        binding.setYear(year)
        binding.executePendingBindings()
    }
}
