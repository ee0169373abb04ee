/*
 * Fills one recycler row from a Ficha. The day and a three-letter Portuguese month come from
 * dataAbertura, and the row also shows the unit name, the file id and the brand name in bold after
 * its label. Every call overwrites all of these fields, so a recycled row shows nothing from its
 * previous item.
 */
package br.com.telvetra.resultados.presentation.results.fileList

import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import androidx.recyclerview.widget.RecyclerView

import br.com.telvetra.resultados.databinding.RecyclerFileListBinding
import br.com.telvetra.resultados.domain.Ficha
import br.com.norleno.core.utils.LocaleUtils

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar

class ViewHolder(
    val binding: RecyclerFileListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Ficha) {
        binding.apply {
            // SimpleDateFormat.parse throws ParseException when the text does not match this
            // pattern.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LocaleUtils.PT_BR)
            val brSymbols = DateFormatSymbols(LocaleUtils.PT_BR).months
            // The date fields are filled from dataAbertura, parsed as
            // "yyyy-MM-ddTHH:mm:ss", and cleared when it is missing.
            item.dataAbertura?.let { sdf.parse(it) }?.let {
                val calendar: Calendar = Calendar.getInstance().apply {
                    time = it
                }

                setDateDay(
                    calendar[Calendar.DAY_OF_MONTH].toString().padStart(2, '0')
                )
                // The calendar's month, 0 to 11, indexes the pt-BR month names, and the first
                // three letters are kept: "janeiro" becomes "jan".
                setDateMonth(brSymbols[calendar[Calendar.MONTH]].subSequence(0..2).toString())
            } ?: run {
                setDateDay(null)
                setDateMonth(null)
            }
            // A missing unit leaves an empty name after the label.
            setUnitName("Unidade: ${item.unidade?.nome.orEmpty()}")
            setFileId("Ficha: ${item.idFicha}")
            val spanBuilder: SpannableStringBuilder = SpannableStringBuilder()
                .append("Marca: ")
            val boldSpan = StyleSpan(Typeface.BOLD)
            // boldStart marks where the brand text begins, so only the brand is bold. An empty
            // brand gives a zero-length span.
            val boldStart = spanBuilder.length
            spanBuilder.append(item.unidade?.brand?.name.orEmpty())
            spanBuilder.setSpan(
                boldSpan, boldStart, spanBuilder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvBrand.text = spanBuilder

        }
    }
}
