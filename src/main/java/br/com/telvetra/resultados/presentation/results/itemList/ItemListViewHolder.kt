/*
 * Fills one result row from an ItemFicha: the exam name, an English-result badge, and a status
 * text and colour chosen by StatusResultado. Only released results get a tap handler and an arrow.
 * Pending and cancelled rows show the date in dataResultado as dd/MM/yyyy through the one-argument
 * parseDate. isValidDate decides whether that text is shown or replaced.
 */
package br.com.telvetra.resultados.presentation.results.itemList

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.telvetra.resultados.R
import br.com.telvetra.resultados.databinding.RecyclerItemListBinding
import br.com.telvetra.resultados.domain.ItemFicha
import br.com.telvetra.resultados.domain.StatusResultado
import br.com.norleno.core.utils.LocaleUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ItemListViewHolder(val context: Context, val binding: RecyclerItemListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ItemFicha, listener: ItemListFragmentListener) {
        with (binding) {
            when (item.statusResultado) {
                StatusResultado.Liberado -> {
                    // Released items show the "available" text instead of a date and are the only
                    // status that makes the row clickable.
                    statusDate = context.getString(R.string.disponivel)
                    statusDateVisible = true
                    statusColor = ContextCompat.getColor(context, R.color.supportSuccessPure)
                    arrowVisibility = View.VISIBLE
                    clItem.setOnClickListener {
                        listener.selectItem(item)
                    }
                }
                StatusResultado.Pendente -> {
                    // parseDate returns an empty string for a null or unparseable date. The text
                    // is hidden unless the strict isValidDate check also passes.
                    statusDate =
                        String.format(context.getString(R.string.previsao), parseDate(item.dataResultado))
                    statusDateVisible = isValidDate(item.dataResultado)
                    statusColor = ContextCompat.getColor(context, R.color.supportAlertPure)
                    arrowVisibility = View.GONE
                    // Clearing the listener matters because holders are recycled and may still
                    // hold a released item's click handler.
                    clItem.setOnClickListener(null)
                }
                StatusResultado.Cancelado -> {
                    statusDate =
                        String.format(context.getString(R.string.cancelado), parseDate(item.dataResultado))
                    // Cancelled rows are always visible, so an invalid date swaps the formatted
                    // text for the plain word "Cancelado".
                    statusDate = if (isValidDate(item.dataResultado)) statusDate else "Cancelado"
                    statusDateVisible = true
                    statusColor = ContextCompat.getColor(context, R.color.supportProblemPure)
                    arrowVisibility = View.GONE
                    clItem.setOnClickListener(null)
                }
                else -> {}
            }
            examName = item.produto
            // Visible only when additionalInformation is non-null and its flag is exactly true;
            // null at either level hides the badge.
            languageVisibility = if (item.additionalInformation?.indResultadoIngles == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Formats dateStr as dd/MM/yyyy, falling back to the one-argument overload on openDate when
     * dateStr is null, parses to null or has a year shorter than four characters; for example,
     * year 999 gives "999" and falls back. A ParseException from dateStr is not caught here.
     */
    private fun parseDate(dateStr: String?, openDate: String): String {
        if (dateStr != null) {
            val dateParserSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LocaleUtils.PT_BR)
            val date = dateParserSdf.parse(dateStr)

            val cal = Calendar.getInstance()
            if (date != null) {
                cal.time = date
                // Day 7 becomes "07". Calendar.MONTH is zero-based, so index 2 plus MONTH_OFFSET
                // gives 3, which pads to "03".
                val day = "${cal[Calendar.DAY_OF_MONTH]}".padStart(DAY_MONTH_LENGTH, PAD_LEFT_STRING)
                val month =
                    "${cal[Calendar.MONTH] + MONTH_OFFSET}".padStart(DAY_MONTH_LENGTH, PAD_LEFT_STRING)
                val year = "${cal[Calendar.YEAR]}"

                // Years with fewer than four digits fall back to the open date
                if (year.length < 4) {
                    return parseDate(openDate)
                } else {
                    return "$day/$month/$year"
                }
            } else {
                return parseDate(openDate)
            }
        } else {
            return parseDate(openDate)
        }
    }

    /**
     * Returns the date as dd/MM/yyyy, or an empty string when the input is null or fails to parse.
     * The default SimpleDateFormat is lenient, so out-of-range fields roll over instead of
     * failing.
     */
    private fun parseDate(dateStr: String?): String {
        if (dateStr != null) {
            val dateParserSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LocaleUtils.PT_BR)
            val date = try {
                dateParserSdf.parse(dateStr)
            } catch (e: ParseException) {
                null
            }

            val cal = Calendar.getInstance()
            return if (date != null) {
                cal.time = date
                "${cal[Calendar.DAY_OF_MONTH]}".padStart(DAY_MONTH_LENGTH, PAD_LEFT_STRING) + "/" +
                        "${cal[Calendar.MONTH] + MONTH_OFFSET}".padStart(DAY_MONTH_LENGTH, PAD_LEFT_STRING) + "/" +
                        "${cal[Calendar.YEAR]}"
            } else {
                ""
            }
        } else {
            return ""
        }
    }

    private fun isValidDate(dateStr: String?): Boolean {
        if (dateStr != null) {
            // Turning leniency off rejects out-of-range fields, such as month 13, that the lenient
            // parser in parseDate would accept.
            val dateParserSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                isLenient = false
            }

            return try {
                dateParserSdf.parse(dateStr)
                true
            } catch (e: ParseException) {
                false
            }
        } else {
            return false
        }
    }

    companion object {
        private const val DAY_MONTH_LENGTH = 2
        private const val PAD_LEFT_STRING = '0'
        /**
         * Converts Calendar's zero-based month index to the 1–12 month number that is displayed.
         */
        private const val MONTH_OFFSET = 1
    }
}
