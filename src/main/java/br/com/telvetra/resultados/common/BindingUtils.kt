/*
 * Supplies two data binding adapters that set a TextView's text from a nullable String passed
 * through an extension function; a null value sets the text to null.
 */
package br.com.telvetra.resultados.common

import android.widget.TextView
import androidx.databinding.BindingAdapter
import br.com.norleno.core.utils.getSpannableDescription
import br.com.telvetra.resultados.utils.getSpannableLink

object BindingUtils {

    @JvmStatic
    @BindingAdapter("textSpannableBold")
    fun setTextSpannableBold(textView: TextView, value: String?) {
        textView.text = value?.getSpannableDescription()
    }

    @JvmStatic
    @BindingAdapter("textLink")
    fun setTextLink(textView: TextView, value: String?) {
        textView.text = value?.getSpannableLink()
    }

}
