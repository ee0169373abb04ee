/*
 * Holds one row's binding and sets its text to the given string after capitalizeWords.
 */
package br.com.norleno.appdofuturo.presentation.commons.collapseString

import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.databinding.RecyclerCollapseStringBinding
import br.com.norleno.core.utils.capitalizeWords

class CollapseStringHolder(
    val binding: RecyclerCollapseStringBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(newText: String) {
        binding.text = newText.capitalizeWords()
    }
}
