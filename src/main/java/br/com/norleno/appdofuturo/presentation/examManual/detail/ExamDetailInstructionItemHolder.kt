/*
 * Binds one instruction text with its one-based number, so position 0 shows "1". The number is
 * hidden, but keeps its space, when the list has a single instruction.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.databinding.ItemIpContentListBinding

class ExamDetailInstructionItemHolder(val binding: ItemIpContentListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(newText: String, itemPosition: Int, listSize: Int) {
        binding.position = (itemPosition + 1).toString()
        binding.description = newText
        if (listSize == 1) {
            binding.tvPosition.visibility = View.INVISIBLE
        } else {
            binding.tvPosition.visibility = View.VISIBLE
        }
    }
}
