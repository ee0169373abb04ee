/*
 * Binds one collapsible instruction section: its title, its collapsed state and a matching arrow
 * icon. It then builds a nested adapter for the section's instruction texts or units. A row click
 * sends the section and its position to the listener. Unit actions from the nested list go to the
 * listener's matching methods, and 'see all' does nothing when the section has no units.
 */
package br.com.norleno.appdofuturo.presentation.examManual.detail

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.databinding.ItemInstructionListBinding
import br.com.norleno.appdofuturo.domain.ExamInstructions

class ExamDetailInstructionsHolder(val binding: ItemInstructionListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var adapterInstruction: ExamDetailInstructionItemAdapter? = null

    fun bind(
        examInstructions: ExamInstructions,
        context: Context,
        position: Int,
        size: Int,
        listener: InstructionListener?
    ) {
        binding.title = examInstructions.title
        binding.isCollapsed = examInstructions.isCollapsed
        // With 4 sections, only position 3 gets the divider, and only while its isCollapsed is
        // true.
        binding.hasDivider = position == size -1 && examInstructions.isCollapsed
        if (examInstructions.isCollapsed) {
            binding.ivArrow.setImageResource(R.drawable.ic_arrow_up_faq)
        } else {
            binding.ivArrow.setImageResource(R.drawable.ic_arrow_down_faq)
        }

        binding.itemView.setOnClickListener {
            listener?.onInstructionClicked(examInstructions, position)
        }

        // A new nested adapter is built on each bind, so a recycled holder keeps no rows or filter
        // from another section. isFromAll keeps its default of false, so at most three units
        // appear here.
        adapterInstruction = ExamDetailInstructionItemAdapter(
            examInstructions.instructionList,
            examInstructions.units,
            seeAllListener = {
                examInstructions.units?.let { units ->
                    listener?.onSeeAllUnitsClicked(units)
                }
            },
            seeDetailListener = { unitId ->
                listener?.onSeeUnitDetailClicked(unitId)
            },
            openMapListener = { lat, lng, unitName ->
                listener?.onUnitMapClicked(lat, lng, unitName)
            }
        )

        binding.rvContent.adapter = adapterInstruction
        binding.rvContent.layoutManager = LinearLayoutManager(context)
    }
}
