package br.com.norleno.minhaagenda.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class DateFormatUtil {

    /**
     * Converte uma data de string de um formato para outro.
     *
     * @param date A data original a ser convertida.
     * @param currentFormat O formato da data original (exemplo: "dd/MM/yyyy").
     * @param newFormat O novo formato desejado (exemplo: "MM-dd-yyyy").
     * @return A data convertida no novo formato, ou null em caso de erro.
     */
    fun format(date: String, currentFormat: String, newFormat: String): String? {
        // Only ParseException is caught. SimpleDateFormat rejects an invalid pattern with
        // IllegalArgumentException, which reaches the caller.
        return try {
            // Both formats use the device locale, so month and day names follow it.
            val originalFormat = SimpleDateFormat(currentFormat, Locale.getDefault())
            val targetFormat = SimpleDateFormat(newFormat, Locale.getDefault())
            val parsedDate = originalFormat.parse(date)
            targetFormat.format(parsedDate!!)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }
}
