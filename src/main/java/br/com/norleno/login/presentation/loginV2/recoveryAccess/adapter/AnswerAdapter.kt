/*
 * Shows a list of Answer items in a RecyclerView as a single-choice list. A tap on a row sends
 * that answer to the listener and records the row's position. It then redraws every row, so only
 * the chosen row gets the selected background and check icon.
 */
package br.com.norleno.login.presentation.loginV2.recoveryAccess.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.login.R
import br.com.norleno.login.databinding.ItemAnswerBinding
import br.com.norleno.login.domain.response.Answer

class AnswerAdapter(
    private val answers: List<Answer>,
    private val itemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder>() {
    /**
     * Starts as NO_POSITION, which is -1 and matches no row, so every row is unchecked until the
     * first tap.
     */
    private var selectedPos = RecyclerView.NO_POSITION

    class AnswerViewHolder(val binding: ItemAnswerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val binding = ItemAnswerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AnswerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val answer = answers[position]
        val context = holder.binding.root.context
        holder.binding.apply {
            tvAnswer.text = answer.answer
            // The listener hears about the answer before the selection changes.
            // notifyDataSetChanged then rebinds all rows, so the row that was selected before goes
            // back to unchecked.
            root.setOnClickListener {
                itemClickListener.onItemClicked(answer)
                selectedPos = position
                notifyDataSetChanged()
            }
            // For example, after row 2 is tapped, only position 2 gets the selected drawable and
            // the check icon. Every other row gets the plain drawable and the empty circle.
            if (selectedPos == position) {
                root.background = ContextCompat.getDrawable(context, R.drawable.recycler_item_selected)
                iconSelected.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_check_circle))
            } else {
                root.background = ContextCompat.getDrawable(context, R.drawable.recycler_item)
                iconSelected.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_uncheck_circle))
            }
        }
    }

    override fun getItemCount() = answers.size
}
