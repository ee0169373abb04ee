package br.com.norleno.appdofuturo.presentation.examManual.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ItemInstructionListBinding
import br.com.norleno.appdofuturo.domain.ExamInstructions

class ExamDetailInstructionsAdapter(
    val items: List<ExamInstructions>,
    val context: Context,
    val listener: InstructionListener
) : RecyclerView.Adapter<ExamDetailInstructionsHolder>() {

    /**
     * Cria o ViewHolder a partir do xml passado.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamDetailInstructionsHolder {
        // Inflates with the adapter's context instead of the parent's.
        val binding = DataBindingUtil.inflate<ItemInstructionListBinding>(
            LayoutInflater.from(context),
            R.layout.item_instruction_list,
            parent,
            false
        )

        return ExamDetailInstructionsHolder(binding)
    }

    /**
     * Vincula cada item da lista passada com o viewholder
     * passando a holder, o item e a posição.
     */
    override fun onBindViewHolder(holder: ExamDetailInstructionsHolder, position: Int) {
        // itemCount is passed so the holder can tell whether it is binding the last row, which
        // controls the divider.
        holder.bind(items[position], context, position, itemCount, listener)
    }

    /**
     * Retorna o tamanho da lista.
     */
    override fun getItemCount(): Int = items.size
}
