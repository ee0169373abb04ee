/*
 * Checks a height field after each edit and sets or clears an error on the wrapping
 * TextInputLayout. It never changes the text itself.
 */
package br.com.norleno.minhaagenda.common.watchers

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

class HeightMaskWatcher(private val tilText: TextInputLayout) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        //Do Nothing
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        //Do Nothing
    }

    override fun afterTextChanged(editable: Editable?) {

        // Text that does not parse as a float counts as 1f here, so it passes this check and only
        // the blank test below can flag it. Text such as "0" or "-2" fails here.
        if ((editable?.toString()?.toFloatOrNull() ?: 1f) <= 0f) {
            tilText.error = "Altura inválida"
        } else if (editable.isNullOrBlank()) {
            tilText.error = "Altura inválida"
        } else {
            tilText.error = null
        }
    }
}
