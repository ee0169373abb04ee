/*
 * Lists exam manuals, filling each row through ExamManualHolder and sending the tapped item to the
 * fragment listener. The home-care flag given at construction applies to every row, and the items
 * list is read by position on each bind and each tap.
 */
package br.com.norleno.appdofuturo.presentation.examManual.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.databinding.ManualExamItemListBinding
import br.com.norleno.appdofuturo.domain.ExamManual

class ExamManualAdapter(
    val items: ArrayList<ExamManual>,
    val context: Context,
    val firebaseRepository: FirebaseRepository,
    val examManualShowHomeCare: Boolean = false,
    val listener: ExamManualFragmentListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return ExamManualHolder(
        DataBindingUtil
            .inflate<ManualExamItemListBinding>(
                LayoutInflater.from(context),
                R.layout.manual_exam_item_list,
                parent,
                false
            ),
        firebaseRepository
    )
  }

  /**
   * The cast holds because onCreateViewHolder only ever creates ExamManualHolder.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ExamManualHolder).bind(items[position], context, examManualShowHomeCare)
    // The tap looks up items using the position captured when the row was bound, not the holder's
    // current position.
    holder.itemView.setOnClickListener {
      listener.selectExamManual(items[position])
    }
  }

  override fun getItemCount(): Int = items.size
}
