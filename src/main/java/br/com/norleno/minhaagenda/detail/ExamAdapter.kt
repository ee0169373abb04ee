/*
 * RecyclerView adapter that lists exam names. addExams swaps in a new list and redraws every row.
 * Each bound row shows one exam's examName in tvExam. The view is looked up again on every bind
 * because the ViewHolder caches no views.
 */
package br.com.norleno.minhaagenda.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.minhaagenda.R
import br.com.norleno.minhaagenda.domain.Exam

internal class ExamAdapter(
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var exams: List<Exam> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.schedule_exam_item,
                parent,
                false
            )
        )
    }

    fun addExams(exams: List<Exam>) {
        // The given list is stored as is, not copied, so later edits by the caller appear only
        // after another notify.
        this.exams = exams
        // This redraws all rows, however many actually changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = exams[position]
        val itemView = holder.itemView

        itemView.findViewById<TextView>(R.id.tvExam).text = item.examName
    }

    override fun getItemCount(): Int = exams.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
