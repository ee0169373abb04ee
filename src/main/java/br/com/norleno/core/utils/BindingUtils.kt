/*
 * Binding adapter for `visibleIf`: shows the view only for true, and hides it as GONE for false or
 * null.
 */
package br.com.norleno.core.utils

import android.view.View
import androidx.databinding.BindingAdapter

object BindingUtils {
    @JvmStatic
    @BindingAdapter("visibleIf")
    fun setVisibleIf(view: View, value: Boolean?) {
        view.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}
