/*
 * Fills one exam-manual row's binding from an ExamManual: its name, its home-care and scheduling
 * flags, and its formatted synonyms.
 */
package br.com.norleno.appdofuturo.presentation.examManual.list

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import br.com.norleno.appdofuturo.BuildConfig
import br.com.norleno.appdofuturo.R
import br.com.norleno.appdofuturo.data.FirebaseRepository
import br.com.norleno.appdofuturo.databinding.ManualExamItemListBinding
import br.com.norleno.appdofuturo.domain.ExamManual
import br.com.norleno.appdofuturo.utils.formatSynonymy
import br.com.norleno.core.model.Brands

class ExamManualHolder(val binding: ManualExamItemListBinding, val firebaseRepository: FirebaseRepository) :
    RecyclerView.ViewHolder(binding.root) {

  fun bind(examManual: ExamManual, context: Context, examManualShowHomeCare: Boolean = false) {
    binding.examName = examManual.productName
    // Home care shows only when the item's flag is true and the adapter allows it; a null flag
    // counts as false.
    binding.hasMobileService = examManual.hasHomeCare == true && examManualShowHomeCare
    // A null hasScheduling counts as no scheduling, so the no-appointment label shows.
    binding.noAppointmentNeeded = examManual.hasScheduling != true
    // Null synonyms make showSynonymies null rather than false.
    binding.showSynonymies = examManual.synonyms?.isNotEmpty()
    binding.synonymies = examManual.synonyms?.formatSynonymy()
    // Only the AMAIS brand build replaces the house text; other brands keep the layout's text.
    if (BuildConfig.BRAND == Brands.AMAIS.initials) {
      binding.tvHouseText.text = context.getString(R.string.exam_manual_house_am)
    }
  }
}
