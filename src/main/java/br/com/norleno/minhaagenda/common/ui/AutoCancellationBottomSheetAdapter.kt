/*
 * Binds each Exam's examName into a platform simple_list_item_1 row. The row count follows the
 * list passed in, which the adapter never changes.
 */
package br.com.norleno.minhaagenda.common.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.minhaagenda.domain.Exam

/**
 * The exams of the schedule the auto-cancellation sheet is about, one name per row.
 */
class AutoCancellationBottomSheetAdapter(
    private val exams: List<Exam>
) : RecyclerView.Adapter<AutoCancellationBottomSheetAdapter.ExamViewHolder>() {

    /**
     * The platform layout's root is a single TextView, which is why the inflated view is cast and
     * used as the holder's only field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamViewHolder =
        ExamViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: ExamViewHolder, position: Int) {
        holder.name.text = exams[position].examName
    }

    override fun getItemCount(): Int = exams.size

    class ExamViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
