/*
 * Checks a weight field and rewrites its text as a two-decimal number, reading the typed digits as
 * hundredths. Each valid edit strips the dot, divides by 100 and writes the formatted value back.
 * Writing back fires afterTextChanged again, and currentText ends that second pass.
 */
package br.com.norleno.minhaagenda.common.watchers

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class WeightMaskWatcher(
    private val editText: TextInputEditText,
    private val tilText: TextInputLayout
) : TextWatcher {

    /**
     * Holds the last text this watcher wrote, so matching it on re-entry stops the loop.
     */
    private var currentText: String = ""
    private val decimalFormat: DecimalFormat

    init {
        // US symbols make the separator '.', which the stripping step below relies on.
        val symbols = DecimalFormatSymbols(Locale.US)
        decimalFormat = DecimalFormat("0.00", symbols)
        decimalFormat.isDecimalSeparatorAlwaysShown = true
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        //Do Nothing
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        //Do Nothing
    }

    override fun afterTextChanged(editable: Editable?) {

        if ((editable?.toString()?.toFloatOrNull() ?: 1f) <= 0f) {
            tilText.error = "Peso inválido"
        } else if (editable.isNullOrBlank()) {
            tilText.error = "Peso inválido"
        } else {
            tilText.error = null

            if (editable.toString().isNotEmpty() && editable.toString() != currentText) {
                val cleanString = editable.toString().replace(".", "")
                // Example: "0.05" plus a typed 2 becomes "0.052", is stripped to "0052", parses as
                // 52 and is shown as "0.52".
                val parsed = ((cleanString.toDoubleOrNull() ?: return) / 100)
                currentText = decimalFormat.format(parsed)
                editText.setText(currentText)
                editText.setSelection(currentText.length)
            }
        }
    }
}
