/*
 * Adapter for a fixed exam list supplied at construction. It inflates rows through view binding
 * and writes each exam's name into the examName view. The list cannot be replaced, so showing new
 * data needs a new adapter.
 */
package br.com.norleno.minhaagenda.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.minhaagenda.databinding.ItemNewScheduleDetailBinding
import br.com.norleno.minhaagenda.domain.Exam

internal class NewExamAdapter(
    private val exams: List<Exam>
) : RecyclerView.Adapter<NewExamAdapter.ExamViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ExamViewHolder {
        return ExamViewHolder(
            ItemNewScheduleDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )
    }

    override fun onBindViewHolder(
        holder: ExamViewHolder,
        position: Int
    ) = holder.bind(exams[position])

    override fun getItemCount(): Int = exams.size

    inner class ExamViewHolder(
        private val binding: ItemNewScheduleDetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are reused while scrolling, so each call overwrites the text left by the
         * previous exam.
         */
        fun bind(exam: Exam) {
            binding.examName.text = exam.examName
        }

    }
}
